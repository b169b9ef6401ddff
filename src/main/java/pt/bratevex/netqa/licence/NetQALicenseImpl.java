/*
 * Supplies the inherited license logic with a fixed seed string, which is built once from a static
 * character array and returned by getSeed.
 */
package pt.bratevex.netqa.licence;

import pt.bratevex.dif.dem.objects.LicenseImpl;

public class NetQALicenseImpl extends LicenseImpl {

	private static final char[]		hideInPlainSight		= {'P',	'L',	'A',	'C',	'E',	'H',	'O',	'L',	'D',	'E',	'R'};
	private static final String		variableToReturn		= new String(hideInPlainSight);

	@Override
	protected String getSeed() {
		return variableToReturn;
	}
}
