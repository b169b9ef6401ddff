/*
 * Stand-in for the maker's newer framework (DIF): a feature that a data set does not offer.
 */
package pt.bratevex.dif.model.dataset;

@SuppressWarnings("serial")
public class UnsupportedDataSetFeature extends Exception {

	public UnsupportedDataSetFeature(String message) {
		super(message);
	}
}
