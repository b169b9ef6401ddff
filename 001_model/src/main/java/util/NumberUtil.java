package util;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Numbers as the pages show them.
 */
public class NumberUtil {

	private NumberUtil() {
	}

	/** An amount with two decimals and thousands commas: "1234.5" is "1,234.50". */
	public static String formatCurrency(String amount) {
		return new DecimalFormat("#,##0.00", DecimalFormatSymbols.getInstance(Locale.ENGLISH)).format(new BigDecimal(amount.trim()));
	}
}
