package tasks.sianet.baselogic;

import java.sql.SQLException;

import controller.exceptions.TaskException;
import model.sia.dao.SIAFactoryHome;
import tasks.DIFBusinessLogic;
import tasks.DIFSession;
import tasks.SigesNetSessionKeys;
import tasks.sianet.data.SessionMatricula;
import tasks.taskexceptions.sianet.SIANetException;

/**
 * Base of the tasks of a student's online enrolment (SIANet): the student (user details cd_aluno
 * and cd_curso) and the enrolment in progress, kept in the session across the student's requests.
 */
public abstract class MatriculasBaseLogic extends DIFBusinessLogic {

	/** A period of the school year that the enrolment offers: its code and name. */
	public static class Periodos {

		private final String id;

		private final String descricao;

		/** A period known by its code alone (its name the code). */
		public Periodos(String id) {
			// The code doubles as the name, so toString gives "code=code", e.g. "S1=S1".
			this(id, id);
		}

		public Periodos(String id, String descricao) {
			this.id = id;
			this.descricao = descricao;
		}

		public String getId() {
			return id;
		}

		public String getDescricao() {
			return descricao;
		}

		/** "code=name", as the page's list of periods shows it. */
		@Override
		public String toString() {
			return id + "=" + descricao;
		}
	}

	private String codigoAluno;

	private String codigoCurso;

	private SessionMatricula sessionMatricula;

	/** Whether the processing of the enrolment creates a new attempt: once a session. */
	public static boolean isToCreateTentativa(DIFSession session) {
		// Any value stored under TENTATIVA_CRIADA counts. This method only reads the key, so
		// whoever creates the attempt has to set it.
		return session.getValue(SigesNetSessionKeys.TENTATIVA_CRIADA) == null;
	}

	@Override
	public boolean init() {
		setCodigoAluno(getContext().getDIFRequest().getStringAttribute("cd_aluno"));
		setCodigoCurso(getContext().getDIFRequest().getStringAttribute("cd_curso"));
		return true;
	}

	@Override
	public void validator() throws TaskException {
		// Loaded here so that every enrolment task fails with the message below when neither the
		// session nor the database holds an enrolment.
		loadSessionMatricula();
		if (getSessionMatricula() == null) {
			throw new SIANetException("N&atilde;o tem nenhuma inscri&ccedil;&atilde;o em curso.", null, getContext().getDIFRequest());
		}
	}

	/**
	 * The enrolment of the session, or else the student's newest one read from the database
	 * (then kept in the session); the student is the task's, or the request's user.
	 */
	public void loadSessionMatricula() {
		sessionMatricula = getContext().getDIFSession().getValue(SigesNetSessionKeys.SESSION_MATRICULA);
		if (sessionMatricula != null) {
			return;
		}
		// Codes set on the task win. The request's cd_aluno and cd_curso are read only for a code
		// left null.
		String aluno = codigoAluno != null ? codigoAluno : getContext().getDIFRequest().getStringAttribute("cd_aluno");
		String curso = codigoCurso != null ? codigoCurso : getContext().getDIFRequest().getStringAttribute("cd_curso");
		// Without both codes nothing is read and the enrolment stays null.
		if (aluno == null || curso == null) {
			return;
		}
		try {
			// Codes are trimmed, so " 123 " reads as 123. A non-numeric code throws
			// NumberFormatException, which is not turned into a SIANetException.
			sessionMatricula = SIAFactoryHome.getFactory().getMatricula(Integer.valueOf(curso.trim()), Long.valueOf(aluno.trim()));
			if (sessionMatricula != null) {
				// The enrolment is loaded before it goes into the session. A failed load therefore
				// keeps it out of the session, and the next request reads it again.
				sessionMatricula.load();
				getContext().getDIFSession().putValue(SigesNetSessionKeys.SESSION_MATRICULA, sessionMatricula);
			}
		} catch (SQLException e) {
			throw new SIANetException("Erro a obter os dados da base de dados", e, getContext().getDIFRequest());
		}
	}

	public SessionMatricula getSessionMatricula() {
		return sessionMatricula;
	}

	public String getCodigoAluno() {
		return codigoAluno;
	}

	public void setCodigoAluno(String codigoAluno) {
		this.codigoAluno = codigoAluno;
	}

	public String getCodigoCurso() {
		return codigoCurso;
	}

	public void setCodigoCurso(String codigoCurso) {
		this.codigoCurso = codigoCurso;
	}
}
