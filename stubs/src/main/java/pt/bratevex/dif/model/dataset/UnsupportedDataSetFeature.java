/*
 * Stand-in for the maker's newer framework (DIF): a feature that a data set does not offer (the
 * stand-in's data sets offer all that the code asks).
 */
package pt.bratevex.dif.model.dataset;

@SuppressWarnings("serial")
public class UnsupportedDataSetFeature extends Exception {
}
