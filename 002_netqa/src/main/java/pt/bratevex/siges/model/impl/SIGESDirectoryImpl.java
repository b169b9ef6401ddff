package pt.bratevex.siges.model.impl;

import org.hibernate.Session;

import pt.bratevex.dif.controller.interfaces.IDIFSession;
import pt.bratevex.dif.model.dataset.HibernateDataSet;
import pt.bratevex.dif.model.dataset.IDataSet;
import pt.bratevex.dif.model.hibernate.HibernateUtil;
import pt.bratevex.siges.model.ICSDService;
import pt.bratevex.siges.model.ICSEService;
import pt.bratevex.siges.model.ICXAService;
import pt.bratevex.siges.model.ILNDService;
import pt.bratevex.siges.model.ISIAOpticoService;
import pt.bratevex.siges.model.ISIGESInstance;
import pt.bratevex.siges.model.data.csd.RegDocente;
import pt.bratevex.siges.model.data.cse.Alunos;
import pt.bratevex.siges.model.data.cse.Avaluno;
import pt.bratevex.siges.model.data.cse.TableLectivo;
import pt.bratevex.siges.model.data.cxa.Contascorrentes;
import pt.bratevex.siges.model.data.cxa.Itemscc;
import pt.bratevex.siges.model.data.cxa.ItemsccNotifica;
import pt.bratevex.siges.model.data.lnd.Pautas;
import pt.bratevex.siges.model.data.sia_optico.DocumentosMat;
import pt.bratevex.siges.model.data.sia_optico.MatriculasSiaOpt;
import pt.bratevex.siges.model.data.sia_optico.PreInscri;

/**
 * The SIGES model on the session factory "SIGES" (hibernate/SIGES.cfg.xml): one object serves the
 * data sets of every module.
 */
public class SIGESDirectoryImpl implements ISIGESInstance, ICSEService, ICSDService, ICXAService, ILNDService, ISIAOpticoService {

	public static final String	SESSION_FACTORY_NAME	= "SIGES";

	/**
	 * The model is the same for every session; the session (callers may pass null) is not used.
	 */
	public SIGESDirectoryImpl(IDIFSession session) {
	}

	private static <T> IDataSet<T> getDataSet(Class<T> entity) {
		return new HibernateDataSet<T>(entity, HibernateUtil.getSessionFactory(SESSION_FACTORY_NAME), null, null);
	}

	@Override
	public ICSEService getCSE() {
		return this;
	}

	@Override
	public ICSDService getCSD() {
		return this;
	}

	@Override
	public ICXAService getCXA() {
		return this;
	}

	@Override
	public ILNDService getLND() {
		return this;
	}

	@Override
	public ISIAOpticoService getSIAOptico() {
		return this;
	}

	@Override
	public IDataSet<PreInscri> getPreInscriDataSet() {
		return getDataSet(PreInscri.class);
	}

	@Override
	public IDataSet<MatriculasSiaOpt> getMatriculasSiaOptDataSet() {
		return getDataSet(MatriculasSiaOpt.class);
	}

	@Override
	public IDataSet<DocumentosMat> getDocumentosMatDataSet() {
		return getDataSet(DocumentosMat.class);
	}

	/** The thread's current session, which the data sets use. */
	@Override
	public Session getSession() {
		return HibernateUtil.getSessionFactory(SESSION_FACTORY_NAME).getCurrentSession();
	}

	@Override
	public IDataSet<TableLectivo> getTableLectivoDataSet() {
		return getDataSet(TableLectivo.class);
	}

	@Override
	public IDataSet<RegDocente> getRegDocenteDataSet() {
		return getDataSet(RegDocente.class);
	}

	@Override
	public IDataSet<Avaluno> getAvalunoDataSet() {
		return getDataSet(Avaluno.class);
	}

	@Override
	public IDataSet<Alunos> getAlunosDataSet() {
		return getDataSet(Alunos.class);
	}

	@Override
	public IDataSet<Contascorrentes> getContascorrentesDataSet() {
		return getDataSet(Contascorrentes.class);
	}

	@Override
	public IDataSet<Itemscc> getItemsccDataSet() {
		return getDataSet(Itemscc.class);
	}

	@Override
	public IDataSet<ItemsccNotifica> getItemsccNotificaDataSet() {
		return getDataSet(ItemsccNotifica.class);
	}

	@Override
	public IDataSet<Pautas> getPautasDataSet() {
		return getDataSet(Pautas.class);
	}
}
