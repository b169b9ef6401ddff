/*
 * Lists the curricular unit codes of one staff code for a school year. The query is a UNION of its
 * DOC_TURMA rows, optionally narrowed by duration code, and its REG_DOCENTE rows whose regency
 * type is 'D', sorted by the first column.
 */
package pt.bratevex.siges.users;

import java.sql.SQLException;
import java.util.List;

import model.dao.SigesQuery;
import pt.bratevex.siges.SIGESException;

/**
 * A teacher by staff code: the units of its classes (DOC_TURMA) and of its unit regencies
 * (REG_DOCENTE of a type 'D').
 */
public class DocenteUserImpl implements DocenteUser {

	/**
	 * This is the shared tail of both queries. UNION drops duplicate codes, so a unit that is both
	 * taught and held as a regency appears once, and ORDER BY 1 sorts the whole union.
	 */
	private static final String	Q_REGENCIAS		= " UNION SELECT R.CD_DISCIP FROM REG_DOCENTE R, TBTIPO_REGENCIA T"
															+ " WHERE R.ID_TIPO_REG = T.ID AND T.TIPO = 'D' AND R.CD_DOCENTE = ? AND R.CD_LECTIVO = ?"
															+ " ORDER BY 1";

	private static final String	Q_UCS			= "SELECT CD_DISCIP FROM DOC_TURMA WHERE CD_DOCENTE = ? AND CD_LECTIVO = ?"
															+ Q_REGENCIAS;

	private static final String	Q_UCS_DURACAO	= "SELECT CD_DISCIP FROM DOC_TURMA WHERE CD_DOCENTE = ? AND CD_LECTIVO = ? AND CD_DURACAO = ?"
															+ Q_REGENCIAS;

	private final Long			codeFuncionario;

	public DocenteUserImpl(Long codeFuncionario) {
		this.codeFuncionario = codeFuncionario;
	}

	@Override
	public Long getCodeFuncionario() {
		return codeFuncionario;
	}

	@Override
	public List<String> getUCDocenciaRegencia(String codeLectivo, String codeDuracao) throws SIGESException {
		// The arguments follow the placeholder order. For Q_UCS the four are code, year, code,
		// year. With a duration, the third placeholder is the duration, followed by code and year
		// again for the regency part, which is never filtered by duration.
		Object[] args = codeDuracao == null ? new Object[] { codeFuncionario, codeLectivo, codeFuncionario, codeLectivo }
				: new Object[] { codeFuncionario, codeLectivo, codeDuracao, codeFuncionario, codeLectivo };
		try {
			return SigesQuery.values(codeDuracao == null ? Q_UCS : Q_UCS_DURACAO, args);
		} catch (SQLException e) {
			throw new SIGESException(e);
		}
	}
}
