package util;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Numbers as the program shows them.
 */
public final class NumberUtil {

	private NumberUtil() {
	}

	/** An amount with two decimals and its thousands grouped, as the SQL of the homes gives it: "1,234.50". */
	public static String formatCurrency(String amount) {
		// English symbols keep the comma and dot whatever the default locale is. Rounding is
		// half-even, so "1234.505" gives "1,234.50". A non-numeric amount throws
		// NumberFormatException.
		return new DecimalFormat("#,##0.00", DecimalFormatSymbols.getInstance(Locale.ENGLISH)).format(new BigDecimal(amount));
	}
}
