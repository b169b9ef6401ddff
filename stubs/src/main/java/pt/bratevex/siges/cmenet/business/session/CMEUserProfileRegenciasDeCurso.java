/*
 * Stand-in for the maker's statistics product (CMEnet): the profile of the regent of courses (its
 * instances are the course codes of the teacher's course regencies, REG_DOCENTE of a type 'C').
 */
package pt.bratevex.siges.cmenet.business.session;

import java.util.Map;

import pt.bratevex.dif.model.dataset.DataSetException;
import pt.bratevex.siges.model.ISIGESInstance;
import pt.bratevex.siges.model.data.csd.RegDocente;
import pt.bratevex.siges.model.data.csd.TableTipoRegencia;

public class CMEUserProfileRegenciasDeCurso extends AbstractSiGESDDMUserProfile {

	@Override
	protected void readInstances(ISIGESInstance siges, Long codeFuncionario, String codeLectivo, Map<String, String> instances)
			throws DataSetException {
		for (RegDocente regencia : siges.getCSD().getRegDocenteDataSet().query()
				.equals("funcionarios.codeFuncionario", codeFuncionario.toString()).equals("tableLectivo.codeLectivo", codeLectivo)
				.equals("tableTipoRegencia.tipo", TableTipoRegencia.TIPO_CURSO).sortBy("cursosByCdCurso.nameCurso").asList()) {
			instances.put(regencia.getCursosByCdCurso().getCodeCurso().toString(), regencia.getCursosByCdCurso().getNameCurso());
		}
	}

	@Override
	protected String getProfileName(String language) {
		return "en".equals(language) ? "Course regent" : "Regente de curso";
	}
}
