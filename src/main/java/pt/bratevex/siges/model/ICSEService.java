/*
 * Exposes one data set per academic records entity, from school years and courses through units,
 * enrolments and grades to students.
 */
package pt.bratevex.siges.model;

import pt.bratevex.dif.model.dataset.IDataSet;
import pt.bratevex.siges.model.data.cse.Alunos;
import pt.bratevex.siges.model.data.cse.Avaluno;
import pt.bratevex.siges.model.data.cse.Plandisc;
import pt.bratevex.siges.model.data.cse.PlandiscAtrib;
import pt.bratevex.siges.model.data.cse.Cursos;
import pt.bratevex.siges.model.data.cse.Histalun;
import pt.bratevex.siges.model.data.cse.Inscri;
import pt.bratevex.siges.model.data.cse.TableDiscip;
import pt.bratevex.siges.model.data.cse.TableLectivo;

/**
 * The data sets of the academic records module (CSE).
 */
public interface ICSEService {

	IDataSet<TableLectivo> getTableLectivoDataSet();

	/**
	 * Grades, each keyed by AvalunoId and tied to the Inscri enrolment it belongs to.
	 */
	IDataSet<Avaluno> getAvalunoDataSet();

	IDataSet<Cursos> getCursosDataSet();

	IDataSet<TableDiscip> getTableDiscipDataSet();

	IDataSet<Histalun> getHistalunDataSet();

	IDataSet<Inscri> getInscriDataSet();

	IDataSet<Plandisc> getPlandiscDataSet();

	IDataSet<PlandiscAtrib> getPlandiscAtribDataSet();
	/**
	 * Students, keyed by course code and student number through AlunosId.
	 */
	IDataSet<Alunos> getAlunosDataSet();
}
