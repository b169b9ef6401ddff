package pt.bratevex.netqa.ioc;

import pt.bratevex.dif.codegen.templates.IInjectUserCreator;
import pt.bratevex.dif.dem.config.IEntityRegistration;
import pt.bratevex.dif.dem.interfaces.IApplicationConfiguration;
import pt.bratevex.dif.dem.objects.ILicense;
import pt.bratevex.netqa.licence.NetQALicenseImpl;
import pt.bratevex.netqa.rules.NetQAUser;
import pt.bratevex.utils.ioc.modules.IIoCModule;
import pt.bratevex.utils.ioc.modules.IoCBinder;

/**
 * Configure the application DI
 */
public class NetQAAppModule implements IIoCModule {

    /**
     * The license is bound with override, so it replaces any default binding, and asFinal keeps
     * later modules from replacing it.
     */
    @Override
    public void configure(IoCBinder iocBinder) {

        /*
         Injection of a NetQA license
         */
        iocBinder.bind(ILicense.class, NetQALicenseImpl.class).override().asFinal();

        /*
         Injection of a DEM entities registrator.
         */
        iocBinder.bind(IEntityRegistration.class, EntityRegistrator.class).withId("netqa").asSingleton();

        /*
        To be used for special DIF application configurations
         */
        iocBinder.bind(IApplicationConfiguration.class, NetQAApplicationConfiguration.class).asFinal();

        /*
        Registration of the class that needs to be used as ContextUser
         */
        iocBinder.bind(IInjectUserCreator.class, NetQAUser.class)
                .withId(NetQAUser.class.getSimpleName());

    }
}
