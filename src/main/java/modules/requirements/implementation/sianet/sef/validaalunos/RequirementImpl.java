/*
 * Requirement module that checks a student's data through SEFClientProcessor.certificaAluno. The
 * engine passes in a context table through inicialization, and isRequirementToProcess, getUrl and
 * processRequirementValidations all read student and course codes from it, so inicialization has
 * to be called first. isRequirementToProcess applies the module only when availability contains
 * the student's enrollment type from tpMatricula and CSERules reports a foreign nationality.
 * processRequirementValidations loads the student's name and nationality ISO code, sends the
 * student for certification and turns the response into a message key in aditionalMessage, which
 * getAdicionalMessage returns.
 */
package modules.requirements.implementation.sianet.sef.validaalunos;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;

import modules.requirements.interfaces.RequirementModule;

import org.hibernate.Session;

import pt.bratevex.dif.dem.annotations.siges.ISIGESInstanceInitializer;
import pt.bratevex.dif.ioc.DIFIoCRegistry;
import pt.bratevex.dif.model.dataset.Filter;
import pt.bratevex.dif.model.dataset.FilterType;
import pt.bratevex.dif.model.dataset.Query;
import pt.bratevex.dif.rules.IRulesManager;
import pt.bratevex.dif.utils.logging.DIFLogger;
import pt.bratevex.siges.SIGESException;
import pt.bratevex.siges.integration.sef.SEFClientProcessor;
import pt.bratevex.siges.model.ISIGESInstance;
import pt.bratevex.siges.model.data.cse.Alunos;
import pt.bratevex.siges.model.data.cse.AlunosId;
import pt.bratevex.siges.model.data.siges.Individuo;
import pt.bratevex.siges.model.rules.CSERules;
import pt.bratevex.utils.common.StringUtils;
import pt.bratevex.utils.ldap.exception.LDAPOperationException;
import pt.sef.ceer.ResultadoCertificacao;
import pt.sef.ceer.TipoResposta;

import tasks.sianet.requirement.engine.Engine;
import tasks.sianet.requirement.engine.EngineValues;

/**
 * <p> Implementation to validate automatically a Student information</p>
 * 
 */
public class RequirementImpl implements RequirementModule {

	/**
	 * Requirement name
	 */
	public static final String					name = "SEF_VALIDACAO_ALUNOS";

	/**
	 * Message key for non valid Requirement message
	 */
	public static final String NOT_VALID_MESSAGE = "SEF_VALIDACAO_ALUNOS_NOT_VALID";

	/**
	 * Url for automatic Requirement processing engine
	 */
	public static final String					URL  = "page?stage=SEFValidaAluno";

	/**
	 * Message key for valid Requirement message
	 */
	public static final String					VALID_MESSAGE = "SEF_VALIDACAO_ALUNOS_VALID";

	// Other modules implementation
	HashMap<String, RequirementModule>			implementations;

	/**
	 * Message key left by processRequirementValidations or getValidMessage; it stays null until
	 * one of them runs.
	 */
	private String								aditionalMessage = null;
	/**
	 * Text searched with contains for the student's enrollment type. It starts as the name of
	 * EngineValues.M and can be replaced through setAvailability.
	 */
	private String								availability = EngineValues.M.name();

	/**
	 * inicialization replaces the whole table; until then the empty default makes every lookup
	 * return null.
	 */
	private Hashtable<String, String>			context = new Hashtable<String, String>();

	public boolean bypassDependencies() {
		return true;
	}

	public String getAdicionalMessage() {
		return aditionalMessage;
	}

	/**
	 * Return the availability of the requirement
	 * 
	 * @return the {@link EngineValues} for requirement availability
	 */
	public String getAvailability() {
		return availability;
	}

	public void setAvailability(String availability) {
		this.availability = availability;

	}

	/**
	 * @see RequirementModule#getDependencies()
	 */
	public ArrayList<String> getDependencies() {
		ArrayList<String> dependencies = new ArrayList<String>();
		// A new list is built on each call, holding only FICHA_DO_ALUNO.
		dependencies.add("FICHA_DO_ALUNO");
		return dependencies;
	}

	public String getName() {
		return RequirementImpl.name;
	}

	public String getUrl() {
		// A missing key is concatenated as the text null. With codigoLectivo A1 and
		// codigoMatricula 7, the result is
		// page?stage=SEFValidaAluno&codigoLectivo=A1&codigoMatricula=7.
		return RequirementImpl.URL + "&codigoLectivo=" + this.context.get("codigoLectivo") + "&codigoMatricula=" + this.context.get("codigoMatricula");
	}

	/**
	 * A true argument also overwrites aditionalMessage with ACEITAR_MATRICULA, replacing whatever
	 * processRequirementValidations stored.
	 */
	public String getValidMessage(boolean isValid) {
		if (isValid) {
			aditionalMessage = "ACEITAR_MATRICULA";
			return RequirementImpl.VALID_MESSAGE;
		} else {
			return RequirementImpl.NOT_VALID_MESSAGE;
		}

	}
	
	/**
	 * @return {@link Engine.WindowType#POPUP}
	 */
	public Engine.WindowType getWindowType() {
		return Engine.WindowType.POPUP;
	}

	/**
	 * @see RequirementModule#inicialization(Hashtable, HashMap)
	 */
	public void inicialization(Hashtable<String, String> context, HashMap<String, RequirementModule> implementations) {
		this.context = context;
		// Keep the other implementations
		this.implementations = implementations;
	}

	public boolean isExternal() {
		return false;
	}


	
	
	/**
	 * Returns true if the requirement availability matches the student's enrollment type and the student has a
	 * foreign nationality
	 * 
	 */
	public boolean isRequirementToProcess() throws LDAPOperationException {

		boolean result = false;
		// tpMatricula must be in the context, because String.contains throws NullPointerException
		// when given null.
		String tipoInscricaoAluno = this.context.get("tpMatricula");

		if (this.availability != null && this.availability.contains(tipoInscricaoAluno)) {
			IRulesManager ruleManager = (IRulesManager) DIFIoCRegistry.getRegistry().getImplementation(
					IRulesManager.class);
			try {
				ISIGESInstanceInitializer instanceInitializer = (ISIGESInstanceInitializer) DIFIoCRegistry
						.getRegistry().getImplementation(
								ISIGESInstanceInitializer.class);
				ISIGESInstance siges = instanceInitializer.getSIGESInstance(null);
				Session session = siges.getSession();

				// Records whether a caller already opened a transaction, so this method begins,
				// commits or rolls back only a transaction it started itself.
				Boolean isActive = session.getTransaction().isActive();
				try {
					if (!isActive) {
						session.beginTransaction();
					}
					CSERules cseRule = ruleManager.getRuleGroupInstance(
							CSERules.class, new Object[] { siges });
					
					// new Long parses the course and student codes. A missing or non-numeric code
					// throws inside this try, is printed, and leaves result false.
					AlunosId alunoId = new AlunosId(new Long(this.context
							.get("codigoCurso")), new Long(this.context
							.get("codigoAluno")));
					Alunos aluno = (Alunos) siges.getCSE().getAlunosDataSet().get(alunoId);

					// The nationality check runs before the commit, so that an exception in it
					// rolls back a transaction still active.
					boolean nacionalidadeEstrangeira = cseRule.isNacionalidadeEstrangeira(new Long(aluno.getIndividuo().getIdIndividuo()));

					if (!isActive) {
						session.getTransaction().commit();
					}

					// result is assigned only after a successful commit, so a failing commit still
					// returns false.
					result = nacionalidadeEstrangeira;

				} catch (Exception e) {
					e.printStackTrace();
					if (!isActive) {
						session.getTransaction().rollback();
					}
				}
			} catch (SIGESException e) {
				e.printStackTrace();
			}

			return result;
		} else {
			// The availability does not fulfill the current process
			return false;
		}

	}

	public boolean isValid() {
		return false;
	}

	public void setValid(boolean isValid) {
	}

	/**
	 * Never throws its own failures: any exception sets aditionalMessage to NAO_FOI_POSSIVEL and
	 * logs the exception message at info level.
	 */
	public void processRequirementValidations() throws LDAPOperationException {
		try {
			ISIGESInstanceInitializer instanceInitializer = (ISIGESInstanceInitializer) DIFIoCRegistry
					.getRegistry().getImplementation(
							ISIGESInstanceInitializer.class);
			ISIGESInstance siges = instanceInitializer.getSIGESInstance(null);
			
			Query<Alunos> queryAlunos = siges.getCSE().getAlunosDataSet().query();
			// Each field path is Individuo's simple class name passed through
			// StringUtils.toLowerFirstChar, followed by the property path.
			queryAlunos.addField(StringUtils.toLowerFirstChar(Individuo.class.getSimpleName()) + "." + "nameCompleto");
			queryAlunos.addField(StringUtils.toLowerFirstChar(Individuo.class.getSimpleName()) + "." + "tableNacionaByCdNaciona" + "." + "iso");
			
			// Filters on both parts of the composite id using the raw context strings, so
			// singleValue expects the single matching Alunos row.
			queryAlunos.addFilter(new Filter("id" + "." + "codeAluno", 
					FilterType.EQUALS,  this.context.get("codigoAluno")));
			queryAlunos.addFilter(new Filter("id" + "." + "codeCurso", 
					FilterType.EQUALS,  this.context.get("codigoCurso")));
			
			Alunos aluno = queryAlunos.singleValue();
			
			ResultadoCertificacao resultado = SEFClientProcessor.certificaAluno(aluno);

			// This branch must stay ahead of the plain Aceitar_Matricula test: an accept response
			// that also carries a non-empty error message is treated as not possible.
			if (TipoResposta.Aceitar_Matricula.equals(resultado.getResposta()) && resultado.getMensagem_Erro() != null
					&& !"".equals(resultado.getMensagem_Erro())) {
				this.setValid(false);
				this.aditionalMessage = "NAO_FOI_POSSIVEL";
				DIFLogger.getLogger().debug(resultado.getResposta());
			} else if (TipoResposta.Aceitar_Matricula.equals(resultado.getResposta())) {
				this.setValid(true);
				this.aditionalMessage = "ACEITAR_MATRICULA";
			} else if (TipoResposta.Aceitar_Matricula_Encaminhar_SEF.equals(resultado.getResposta())) {
				this.setValid(false);
				this.aditionalMessage = "ACEITAR_MATRICULA_ENCAMINHAR_SEF";
			} else if (TipoResposta.Encaminhar_SEF.equals(resultado.getResposta())) {
				this.setValid(false);
				this.aditionalMessage = "ENCAMINHAR_SEF";
			} else if (TipoResposta.Nao_Analisado.equals(resultado.getResposta())) {
				this.setValid(false);
				this.aditionalMessage = "NAO_FOI_POSSIVEL";
				
			}

		} catch (Exception e) {
			this.setValid(false);
			DIFLogger.getLogger().info(e.getMessage());
			this.aditionalMessage = "NAO_FOI_POSSIVEL";
		}
	}

	@Override
	public void terminate() {

	}

}
