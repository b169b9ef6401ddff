package pt.bratevex.siges.model;

import pt.bratevex.dif.model.dataset.IDataSet;
import pt.bratevex.siges.model.data.cse.Alunos;
import pt.bratevex.siges.model.data.cse.Avaluno;
import pt.bratevex.siges.model.data.cse.TableLectivo;

/**
 * The data sets of the academic records module (CSE).
 */
public interface ICSEService {

	IDataSet<TableLectivo> getTableLectivoDataSet();

	IDataSet<Avaluno> getAvalunoDataSet();

	IDataSet<Alunos> getAlunosDataSet();
}
