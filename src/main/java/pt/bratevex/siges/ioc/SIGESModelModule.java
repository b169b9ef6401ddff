/*
 * Registers SIGESInstanceInitializer as the implementation handed out for
 * ISIGESInstanceInitializer, bound as a singleton so that one initializer instance serves every
 * request.
 */
package pt.bratevex.siges.ioc;

import pt.bratevex.dif.dem.annotations.siges.ISIGESInstanceInitializer;
import pt.bratevex.siges.model.impl.SIGESInstanceInitializer;
import pt.bratevex.utils.ioc.modules.IIoCModule;
import pt.bratevex.utils.ioc.modules.IoCBinder;

/**
 * Binds the SIGES model for the framework (@InjectSIGES, @InjectDocente).
 */
public class SIGESModelModule implements IIoCModule {

	@Override
	public void configure(IoCBinder binder) {
		binder.bind(ISIGESInstanceInitializer.class, SIGESInstanceInitializer.class).asSingleton();
	}
}
