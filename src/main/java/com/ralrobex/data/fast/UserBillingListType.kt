/*
 * Captures ArrayList<UserBillingDetail> for Gson so that list parsing keeps the element type.
 */
package com.ralrobex.data.fast

import com.ralrobex.data.fast.model.dto.UserBillingDetail
import com.google.gson.reflect.TypeToken

import java.util.ArrayList

internal class UserBillingListType : TypeToken<ArrayList<UserBillingDetail>>()
