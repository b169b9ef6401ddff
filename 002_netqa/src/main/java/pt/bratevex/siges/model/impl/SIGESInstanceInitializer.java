package pt.bratevex.siges.model.impl;

import pt.bratevex.dif.controller.interfaces.IDIFSession;
import pt.bratevex.dif.dem.annotations.siges.ISIGESInstanceInitializer;
import pt.bratevex.siges.model.ISIGESInstance;

/**
 * Gives the framework the SIGES model.
 */
public class SIGESInstanceInitializer implements ISIGESInstanceInitializer {

	private final ISIGESInstance	siges	= new SIGESDirectoryImpl(null);

	@Override
	public ISIGESInstance getSIGESInstance(IDIFSession session) {
		return siges;
	}
}
