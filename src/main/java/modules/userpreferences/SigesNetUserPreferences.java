package modules.userpreferences;

import java.sql.SQLException;

import model.csp.dao.CSPFactoryHome;
import tasks.TaskContext;

/**
 * The profile of the request's user in the program, from the user's details: a teacher is a
 * staff member (cd_funcionario) with a teacher's record.
 */
public class SigesNetUserPreferences {

	private final boolean docente;

	private SigesNetUserPreferences(boolean docente) {
		this.docente = docente;
	}

	public static SigesNetUserPreferences getUserPreferences(TaskContext context) throws UserPreferencesException {
		// A request without cd_funcionario is never a teacher, and in that case the database is
		// not queried.
		Integer cdFuncionario = context.getDIFRequest().getIntegerAttribute("cd_funcionario");
		try {
			return new SigesNetUserPreferences(cdFuncionario != null && CSPFactoryHome.getFactory().isDocente(cdFuncionario));
		} catch (SQLException e) {
			// Wraps the SQL failure and keeps it as the cause.
			throw new UserPreferencesException("Nao foi possivel ler o perfil do utilizador.", e);
		}
	}

	public boolean isDocente() {
		return docente;
	}
}
