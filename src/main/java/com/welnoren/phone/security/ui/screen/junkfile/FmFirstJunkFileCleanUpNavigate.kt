/*
 * Builds the result text for a finished clean. It formats mTotalJunk as a readable size and puts
 * it into the result string template. It then stores the success time in preferences and opens the
 * junk-files result screen.
 */
package com.welnoren.phone.security.ui.screen.junkfile

import com.welnoren.phone.security.utils.Config
import com.welnoren.phone.security.utils.PreferenceUtils
import com.ralrobex.phone.safe.security.R
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.log10
import kotlin.math.pow

class FmFirstJunkFileCleanUpNavigate(
	val owner: FmFirstJunkFile
):Function0<Unit> {
	override fun invoke() {
		var res = owner.getStringRes(R.string.result_junk_clean2)
		val total = owner.mTotalJunk
		var str = ""
		// A zero or negative total is shown as "0.0 MB" rather than passed to log10.
		if (total <= 0) {
			str = "0.0 MB"
		} else {
			val units = arrayOf("B", "KB", "MB", "GB", "TB")
			// The exponent base 1024 picks the unit. For example, 1536 gives 1.06, which truncates
			// to 1, so 1536/1024 shows as "1.5 KB".
			val digitGroups =
				(log10(total.toDouble()) / log10(1024.0)).toInt()
			str = DecimalFormat(
				"#,##0.#",
				DecimalFormatSymbols(Locale.US)
			).format(
				total / 1024.0.pow(digitGroups.toDouble())
			).toString() + " " + units[digitGroups]
		}
		// The template is used as the format string, with the size text as its single argument.
		res = String.format(res, str)
		PreferenceUtils.getInstance(null)
			.putLong(
				"KEY_LAST_JUNK_FILE_SUCCESS",
				System.currentTimeMillis()
			)
		owner.openScreenResult(
			Config.FUNCTION.JUNK_FILES,
			true,
			res,
			null,
			false,
			false,
			false,
			"first_result",
			false
		)
	}
}

/** The name the clean-up click listener uses for this action. */
typealias FmFirstJunkFileNavigateAction = FmFirstJunkFileCleanUpNavigate
