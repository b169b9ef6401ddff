/*
 * Stand-in for the maker's statistics product (CMEnet): the profile of the regent of curricular
 * units (its instances are the unit codes of the teacher's unit regencies, REG_DOCENTE of a type 'D').
 */
package pt.bratevex.siges.cmenet.business.session;

import java.util.Map;

import pt.bratevex.dif.model.dataset.DataSetException;
import pt.bratevex.siges.model.ISIGESInstance;
import pt.bratevex.siges.model.data.csd.RegDocente;
import pt.bratevex.siges.model.data.csd.TableTipoRegencia;

public class CMEUserProfileRegenciasDeUnidadeCurricular extends AbstractSiGESDDMUserProfile {

	@Override
	protected void readInstances(ISIGESInstance siges, Long codeFuncionario, String codeLectivo, Map<String, String> instances)
			throws DataSetException {
		for (RegDocente regencia : siges.getCSD().getRegDocenteDataSet().query()
				.equals("funcionarios.codeFuncionario", codeFuncionario.toString()).equals("tableLectivo.codeLectivo", codeLectivo)
				.equals("tableTipoRegencia.tipo", TableTipoRegencia.TIPO_DISCIP).sortBy("tableDiscip.descDiscip").asList()) {
			instances.put(regencia.getTableDiscip().getCodeDiscip().toString(), regencia.getTableDiscip().getDescDiscip());
		}
	}

	@Override
	protected String getProfileName(String language) {
		return "en".equals(language) ? "Curricular unit regent" : "Regente de unidade curricular";
	}
}
