package testsupport;

import java.net.http.HttpResponse;

/**
 * The users of the netQA tests (password "pw"), each in one group: nqa_bo (QualidadeBackOffice),
 * nqa_admin (Administrators), nqa_docente (docentes, staff code 9203) and nqa_aluno (alunos); and
 * the teacher's regencies in the current school year: of course 9203 and of unit 9203.
 */
public final class NetQAUsers {

	public static final String BO = "nqa_bo", ADMIN = "nqa_admin", DOCENTE = "nqa_docente", ALUNO = "nqa_aluno";

	private NetQAUsers() {
	}

	public static void load() throws Exception {
		Db.postgresql("DELETE FROM dif_user_detail WHERE user_id BETWEEN 9201 AND 9209");
		// Any other user with an nqa_ login is dropped too, so the fixed logins can be inserted
		// again. \_ makes the underscore literal in LIKE.
		Db.postgresql("DELETE FROM dif_user WHERE user_id BETWEEN 9201 AND 9209 OR login LIKE 'nqa\\_%'");
		Db.postgresql("DELETE FROM dif_group WHERE group_id BETWEEN 9201 AND 9209");
		String[] groups = { "QualidadeBackOffice", "Administrators", "docentes", "alunos" };
		String[] logins = { BO, ADMIN, DOCENTE, ALUNO };
		for (int i = 0; i < groups.length; i++) {
			// User i gets user id and group id 9201+i, so nqa_docente is 9203 in docentes.
			Db.postgresql("INSERT INTO dif_group (group_id, name) VALUES (?, ?)", 9201 + i, groups[i]);
			Db.postgresql("INSERT INTO dif_user (user_id, login, password, group_id) VALUES (?, ?, 'pw', ?)", 9201 + i, logins[i], 9201 + i);
		}
		// This detail ties the teacher to staff code 9203, the CD_FUNCIONARIO and CD_DOCENTE used
		// below.
		Db.postgresql("INSERT INTO dif_user_detail (user_id, detail_key, detail_value) VALUES (9203, 'cd_funcionario', '9203')");
	}

	/** Loads the teacher's regencies; answers the current school year they are in. */
	public static String loadRegencies() throws Exception {
		// The rows are deleted first so that loading can run more than once.
		Db.oracle("DELETE FROM CSD.T_REG_DOCENTE WHERE ID BETWEEN 9201 AND 9209");
		Db.oracle("DELETE FROM CSD.T_TBTIPO_REGENCIA WHERE ID BETWEEN 9201 AND 9209");
		Db.oracle("DELETE FROM CSE.T_CURSOS WHERE CD_CURSO = 9203");
		Db.oracle("DELETE FROM CSE.T_TBDISCIP WHERE CD_DISCIP = 9203");
		Db.oracle("DELETE FROM CSP.T_FUNCIONARIOS WHERE CD_FUNCIONARIO = 9203");
		// 201920 must exist, but the current year is the greatest present, which can be a later
		// one.
		Db.oracle("MERGE INTO CSE.T_TBLECTIVO KEY (CD_LECTIVO) VALUES ('201920')");
		String year = Db.oracleValue("SELECT MAX(CD_LECTIVO) FROM CSE.T_TBLECTIVO");
		Db.oracle("INSERT INTO CSP.T_FUNCIONARIOS (CD_FUNCIONARIO) VALUES (9203)");
		Db.oracle("INSERT INTO CSE.T_CURSOS (CD_CURSO, NM_CURSO) VALUES (9203, 'Gestão da Qualidade')");
		Db.oracle("INSERT INTO CSE.T_TBDISCIP (CD_DISCIP, DS_DISCIP) VALUES (9203, 'Estatística Aplicada')");
		Db.oracle("INSERT INTO CSD.T_TBTIPO_REGENCIA (ID, TIPO, DESCRICAO) VALUES (9201, 'C', 'Regente de curso')");
		Db.oracle("INSERT INTO CSD.T_TBTIPO_REGENCIA (ID, TIPO, DESCRICAO) VALUES (9202, 'D', 'Regente de unidade curricular')");
		// The year read above places both regencies in the current school year.
		Db.oracle("INSERT INTO CSD.T_REG_DOCENTE (ID, CD_DOCENTE, CD_LECTIVO, ID_TIPO_REG, CD_CURSO) VALUES (9201, 9203, ?, 9201, 9203)", year);
		Db.oracle("INSERT INTO CSD.T_REG_DOCENTE (ID, CD_DOCENTE, CD_LECTIVO, ID_TIPO_REG, CD_DISCIP) VALUES (9202, 9203, ?, 9202, 9203)", year);
		return year;
	}

	/** Signs the browser's user in at the sign-in page; its answer (a redirection when it signed in). */
	public static HttpResponse<String> signIn(Host browser, String login) throws Exception {
		// The client follows no redirects by default, so a successful sign-in comes back as the
		// redirect itself.
		return browser.send("/page", "stage", "diflogin", "user", login, "password", "pw");
	}
}
