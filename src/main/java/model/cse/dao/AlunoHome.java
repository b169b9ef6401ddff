package model.cse.dao;

import java.sql.SQLException;

import model.dao.DaoHome;
import util.sql.OrderByClause;

/**
 * The students: a course's student (T_ALUNOS) and the person's data (T_INDIVIDUO). Course and
 * student codes are the key of every single-student method.
 */
public abstract class AlunoHome extends DaoHome<AlunoData> {

	/**
	 * The class that every list and row read of the subclasses fills.
	 */
	protected static final Class<AlunoData> DATA_OBJECT_CLASS = AlunoData.class;

	/** True when the password is the student's. */
	public abstract boolean checkUser(Integer codCurso, Long codAluno, String dsPass) throws SQLException;

	/** The parish of the student's address. */
	public abstract String findCodFreguesia(Integer codCurso, Long codAluno, OrderByClause orderBy) throws SQLException;

	/** The parish of the student's holiday address. */
	public abstract String findCodFreguesiaFr(Integer codCurso, Long codAluno, OrderByClause orderBy) throws SQLException;

	/** The parish of the school the student came from. */
	public abstract String findCodFreguesiaIng(Integer codCurso, Long codAluno, OrderByClause orderBy) throws SQLException;

	/** The parish where the student was born. */
	public abstract String findCodNatFreguesia(Integer codCurso, Long codAluno, OrderByClause orderBy) throws SQLException;

	/**
	 * Addresses, phones and authorisation, without the parish codes.
	 */
	public abstract AlunoData findContactos(Integer codCurso, Long codAluno) throws SQLException;

	/** Plan, branch, curricular year and regime of the student's last school year. */
	public abstract AlunoData findDadosCurriculares(Integer codCurso, Long codAluno) throws SQLException;

	/**
	 * Personal data, without contacts.
	 */
	public abstract AlunoData findDadosPessoais(Integer codCurso, Long codAluno) throws SQLException;

	/**
	 * A person can be the student of several courses, but this returns only one of them.
	 */
	public abstract AlunoData findDadosPessoaisByNrBI(String nrBI) throws SQLException;

	public abstract AlunoData findInformacoes(Integer codCurso, Long codAluno) throws SQLException;

	public abstract AlunoData findInformacoesSituacao(Integer codCurso, Long codAluno) throws SQLException;

	/**
	 * Writes personal data, contacts, password and authorisation, then the professional situation.
	 */
	public abstract void updateAllAlunoData(AlunoData aluno) throws SQLException;

	/** Contacts, authorisation and (when given) password. */
	public abstract void updateContactos(AlunoData aluno) throws SQLException;

	public abstract void updateInformacoes(AlunoData aluno) throws SQLException;

	/**
	 * Both values are written as given, a null password included.
	 */
	public abstract void updateUsernamePass(Integer codCurso, Long codAluno, String username, String dsPass) throws SQLException;
}
