/*
 * Empty class, used only as the ignored parameter type of the UniformSpeedInterpolator
 * constructor.
 */
package com.welnoren.phone.security.widget;

public final class AutoScrollRecyclerView$UniformSpeedInterpolator_IA {
}
