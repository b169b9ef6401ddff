/*
 * Stand-in for the maker's newer framework (DIF): the base of an application's licence, which
 * supplies its seed. Nothing here reads the seed or checks a licence.
 */
package pt.bratevex.dif.dem.objects;

public abstract class LicenseImpl implements ILicense {

	protected abstract String getSeed();
}
