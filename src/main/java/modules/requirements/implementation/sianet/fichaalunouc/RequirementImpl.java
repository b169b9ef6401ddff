/*
 * A requirements-engine module that applies to enrolments whose type appears in its availability,
 * and is valid when a printable document of the FichaAlunoNoSiges model exists for the enrolment's
 * school year and enrolment code. inicialization stores the engine's context,
 * isRequirementToProcess and processRequirementValidations read it, and isValid returns what the
 * last validation found. getUrl and getWindowType point the user to the form's stage as a
 * redirect.
 */
package modules.requirements.implementation.sianet.fichaalunouc;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;

import model.sia.dao.SIAFactoryHome;
import modules.requirements.interfaces.RequirementModule;
import pt.bratevex.utils.ldap.exception.LDAPOperationException;
import tasks.sianet.requirement.FichaAlunoNoSiges;
import tasks.sianet.requirement.engine.Engine;
import tasks.sianet.requirement.engine.EngineValues;

/**
 * The student record of an enrolment: valid once the student has saved it
 * (GravarFichaAlunoNoSiges), its PDF kept among the enrolment's documents to print.
 */
public class RequirementImpl implements RequirementModule {

	public static final String			name			= "FICHA_DO_ALUNO";

	/** The stage that saves the student record form. */
	public static final String			URL				= "DIFTasks?_SR_=FICHAALUNO&_ST_=1";

	/**
	 * Starts as the name of EngineValues.M; setAvailability may replace it with a comma separated
	 * list.
	 */
	private String						availability	= EngineValues.M.name();

	private Hashtable<String, String>	context			= new Hashtable<String, String>();

	private boolean						valid;

	public String getName() {
		return name;
	}

	public String getAvailability() {
		return availability;
	}

	public void setAvailability(String availability) {
		this.availability = availability;
	}

	public void inicialization(Hashtable<String, String> context, HashMap<String, RequirementModule> implementations) {
		// Must run before the checks: with the empty default context isRequirementToProcess gives
		// false and validation fails. The implementations map is not kept.
		this.context = context;
	}

	/** For the enrolment types of its availability. */
	public boolean isRequirementToProcess() {
		String tipo = context.get("tpMatricula");
		// A substring test: availability "M" with tpMatricula "M" gives true; a missing
		// tpMatricula gives false.
		return availability != null && tipo != null && availability.contains(tipo);
	}

	public void processRequirementValidations() throws LDAPOperationException {
		try {
			// A missing or non-numeric codigoMatricula throws NumberFormatException, wrapped into
			// LDAPOperationException like a database error; valid then keeps its earlier value.
			valid = SIAFactoryHome.getFactory().getDocumentosImprimirByMatriculaCDLectivoId(context.get("codigoLectivo"),
					Long.valueOf(context.get("codigoMatricula")), FichaAlunoNoSiges.MODELO) != null;
		} catch (SQLException | NumberFormatException e) {
			throw new LDAPOperationException(e);
		}
	}

	public boolean isValid() {
		return valid;
	}

	public void setValid(boolean isValid) {
		this.valid = isValid;
	}

	public String getValidMessage(boolean isValid) {
		// Example: true gives "FICHA_DO_ALUNO_VALID", false gives "FICHA_DO_ALUNO_NOT_VALID".
		return isValid ? name + "_VALID" : name + "_NOT_VALID";
	}

	public String getAdicionalMessage() {
		return null;
	}

	public String getUrl() {
		return URL;
	}

	public Engine.WindowType getWindowType() {
		return Engine.WindowType.REDIRECT;
	}

	public boolean isExternal() {
		return false;
	}

	public boolean bypassDependencies() {
		return false;
	}

	public ArrayList<String> getDependencies() {
		// A new empty list on each call.
		return new ArrayList<String>();
	}

	public void terminate() {
	}
}
