/*
 * Stand-in for the maker's statistics product (CMEnet): the base of its user profiles, whose
 * instances come from the SIGES database: those of the teacher signed in (@InjectDocente's) in
 * the current school year (CSERules.getAnoLectivoActual), each with its description.
 */
package pt.bratevex.siges.cmenet.business.session;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import pt.bratevex.dif.controller.interfaces.IDIFSession;
import pt.bratevex.dif.dataminer.session.IDDMUserProfile;
import pt.bratevex.dif.dem.annotations.siges.ISIGESInstanceInitializer;
import pt.bratevex.dif.ioc.DIFIoCRegistry;
import pt.bratevex.dif.model.dataset.DataSetException;
import pt.bratevex.siges.SIGESException;
import pt.bratevex.siges.model.ISIGESInstance;
import pt.bratevex.siges.model.data.cse.TableLectivo;
import pt.bratevex.siges.model.rules.CSERules;
import pt.bratevex.siges.users.DocenteUser;

public abstract class AbstractSiGESDDMUserProfile implements IDDMUserProfile {

	private final Map<String, String> instances = new LinkedHashMap<String, String>();

	/** Puts the teacher's instances in the school year (id, description) in the map. */
	protected abstract void readInstances(ISIGESInstance siges, Long codeFuncionario, String codeLectivo,
			Map<String, String> instances) throws DataSetException;

	/** The profile's name in the language. */
	protected abstract String getProfileName(String language);

	@Override
	public void initialize(IDIFSession session) {
		instances.clear();
		ISIGESInstanceInitializer initializer = DIFIoCRegistry.getRegistry().getImplementation(ISIGESInstanceInitializer.class);
		DocenteUser docente = initializer.getDocenteUser(session);
		if (docente != null) {
			try {
				ISIGESInstance siges = initializer.getSIGESInstance(session);
				TableLectivo ano = CSERules.getInstance(siges).getAnoLectivoActual().getResult();
				if (ano != null) {
					readInstances(siges, docente.getCodeFuncionario(), ano.getCodeLectivo(), instances);
				}
			} catch (DataSetException | SIGESException e) {
				throw new IllegalStateException("Cannot read the profile " + getClass().getSimpleName(), e);
			}
		}
	}

	@Override
	public List<String> getInstanceIDs() {
		return new ArrayList<String>(instances.keySet());
	}

	@Override
	public String getProfileNameOnly(String instanceID, String language) {
		return getProfileName(language);
	}

	@Override
	public String getProfileInstanceDescriptionOnly(String instanceID, String language) {
		return instances.get(instanceID);
	}
}
