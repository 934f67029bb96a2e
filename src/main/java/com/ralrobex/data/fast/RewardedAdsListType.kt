/*
 * Captures ArrayList<RewardedAdsDetails> for Gson so that list parsing keeps the element type.
 */
package com.ralrobex.data.fast

import com.ralrobex.data.fast.model.dto.RewardedAdsDetails
import com.google.gson.reflect.TypeToken

import java.util.ArrayList

internal class RewardedAdsListType : TypeToken<ArrayList<RewardedAdsDetails>>()
