package pt.bratevex.siges.model;

/**
 * The SIGES model of a session (the field of a stage marked @InjectSIGES): the data sets of each
 * of its modules.
 */
public interface ISIGESInstance {

	ICSEService getCSE();

	ICSDService getCSD();
}
