package com.welnoren.phone.security.model;

/**
 * The last ACTION_BATTERY_CHANGED values: level of scale, status (BatteryManager.BATTERY_STATUS_*),
 * temperature in tenths of a degree Celsius, voltage in millivolts and battery technology.
 */
public class BatteryInfo {
    /**
     * The charge percent is level * 100 / scale. For example, level 45 with scale 50 gives 90.
     */
    public int level;
    public int scale;
    public int status;
    /**
     * Tenths of a degree Celsius. For example, 312 means 31.2 °C.
     */
    public int temperature;
    public int voltage;
    public String technology;
}
