/*
 * Gives Gson the full generic type, a list of BannerAdsDto, for deserializing.
 */
package com.ralrobex.data.fast

import com.ralrobex.data.fast.model.dto.BannerAdsDto
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

class ConfigAdsBannerAdsTypeToken : TypeToken<ArrayList<BannerAdsDto>>()
