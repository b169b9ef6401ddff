/*
 * Serves every module's data sets from one object. It implements each module's service interface,
 * and every module accessor returns this object, so siges.getCSE().getAlunosDataSet() and
 * siges.getCSP().getFuncionariosDataSet() go through the same instance. Each data set getter
 * passes its entity class to the one private getDataSet helper, which builds a HibernateDataSet on
 * the session factory named SIGES. The class has no instance fields, so nothing is kept between
 * calls, and SIGESInstanceInitializer holds one instance built with a null session.
 */
package pt.bratevex.siges.model.impl;

import org.hibernate.Session;

import pt.bratevex.dif.controller.interfaces.IDIFSession;
import pt.bratevex.dif.model.dataset.HibernateDataSet;
import pt.bratevex.dif.model.dataset.IDataSet;
import pt.bratevex.dif.model.hibernate.HibernateUtil;
import pt.bratevex.siges.model.ICSDService;
import pt.bratevex.siges.model.ICSEService;
import pt.bratevex.siges.model.ICSPService;
import pt.bratevex.siges.model.ICXAService;
import pt.bratevex.siges.model.ILNDService;
import pt.bratevex.siges.model.IRACService;
import pt.bratevex.siges.model.ISIAOpticoService;
import pt.bratevex.siges.model.ISIGESInstance;
import pt.bratevex.siges.model.IWEBCSDService;
import pt.bratevex.siges.model.ISIGESService;
import pt.bratevex.siges.model.IWEB_PROJETOService;
import pt.bratevex.siges.model.data.csd.DocTurma;
import pt.bratevex.siges.model.data.csd.FormacaoDoc;
import pt.bratevex.siges.model.data.csd.JuriTese;
import pt.bratevex.siges.model.data.csd.OutrasActiv;
import pt.bratevex.siges.model.data.csd.PremiosDoc;
import pt.bratevex.siges.model.data.csd.RegDocente;
import pt.bratevex.siges.model.data.cse.Alunos;
import pt.bratevex.siges.model.data.cse.Avaluno;
import pt.bratevex.siges.model.data.cse.Plandisc;
import pt.bratevex.siges.model.data.cse.PlandiscAtrib;
import pt.bratevex.siges.model.data.cse.Cursos;
import pt.bratevex.siges.model.data.cse.Histalun;
import pt.bratevex.siges.model.data.cse.Inscri;
import pt.bratevex.siges.model.data.cse.TableDiscip;
import pt.bratevex.siges.model.data.cse.TableLectivo;
import pt.bratevex.siges.model.data.cxa.Contascorrentes;
import pt.bratevex.siges.model.data.cxa.Itemscc;
import pt.bratevex.siges.model.data.csp.Cargo;
import pt.bratevex.siges.model.data.csp.Funcionarios;
import pt.bratevex.siges.model.data.csp.HabilitLiter;
import pt.bratevex.siges.model.data.csp.HabilitProfis;
import pt.bratevex.siges.model.data.cxa.ItemsccNotifica;
import pt.bratevex.siges.model.data.lnd.AlunosPautas;
import pt.bratevex.siges.model.data.lnd.Pautas;
import pt.bratevex.siges.model.data.rac.RelatorioCurso;
import pt.bratevex.siges.model.data.web_csd.CurriculumDoc;
import pt.bratevex.siges.model.data.siges.IdiomasIndividuo;
import pt.bratevex.siges.model.data.siges.TableInstituic;
import pt.bratevex.siges.model.data.web_projeto.Projeto;
import pt.bratevex.siges.model.data.sia_optico.DocumentosMat;
import pt.bratevex.siges.model.data.sia_optico.MatriculasSiaOpt;
import pt.bratevex.siges.model.data.sia_optico.PreInscri;

/**
 * The SIGES model on the session factory "SIGES" (hibernate/SIGES.cfg.xml): one object serves the
 * data sets of every module.
 */
public class SIGESDirectoryImpl implements ISIGESInstance, ICSEService, ICSDService, ICXAService, ILNDService, ICSPService,
		ISIGESService, IWEB_PROJETOService, IRACService, IWEBCSDService, ISIAOpticoService {

	/**
	 * The same name is looked up in HibernateUtil by both getDataSet and getSession. Changing it
	 * moves every module to another session factory at once.
	 */
	public static final String	SESSION_FACTORY_NAME	= "SIGES";

	/**
	 * The model is the same for every session; the session (callers may pass null) is not used.
	 */
	public SIGESDirectoryImpl(IDIFSession session) {
	}

	/**
	 * A new HibernateDataSet is built on every call and nothing is cached here, so two calls to
	 * the same getter return different objects over the same factory.
	 */
	private static <T> IDataSet<T> getDataSet(Class<T> entity) {
		return new HibernateDataSet<T>(entity, HibernateUtil.getSessionFactory(SESSION_FACTORY_NAME), null, null);
	}

	/**
	 * The module accessors all return this object because it implements every module interface. A
	 * caller gets the same instance whichever accessor it uses, or however often it calls one.
	 */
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
	public ICSPService getCSP() {
		return this;
	}

	@Override
	public ISIAOpticoService getSIAOptico() {
		return this;
	}

	@Override
	public IWEB_PROJETOService getWEB_PROJETO() {
		return this;
	}

	@Override
	public ISIGESService getSIGES() {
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
		// getCurrentSession leaves binding and closing the session to the factory's configured
		// current-session context. This method opens nothing itself.
		return HibernateUtil.getSessionFactory(SESSION_FACTORY_NAME).getCurrentSession();
	}

	@Override
	public IDataSet<TableLectivo> getTableLectivoDataSet() {
		// CSERules.getAnoLectivoActual sorts this data set by codeLectivo in descending order and
		// takes the first row as the current school year.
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

	/**
	 * CSERules.isNacionalidadeEstrangeira queries this data set for a single student by
	 * individuo.idIndividuo and adds the nationality ISO path as a field.
	 */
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

	@Override
	public IDataSet<Cursos> getCursosDataSet() {
		return getDataSet(Cursos.class);
	}

	@Override
	public IDataSet<TableDiscip> getTableDiscipDataSet() {
		return getDataSet(TableDiscip.class);
	}

	@Override
	public IDataSet<Histalun> getHistalunDataSet() {
		return getDataSet(Histalun.class);
	}

	@Override
	public IDataSet<DocTurma> getDocTurmaDataSet() {
		return getDataSet(DocTurma.class);
	}

	@Override
	public IDataSet<Funcionarios> getFuncionariosDataSet() {
		return getDataSet(Funcionarios.class);
	}

	@Override
	public IDataSet<TableInstituic> getTableInstituicDataSet() {
		return getDataSet(TableInstituic.class);
	}

	@Override
	public IDataSet<FormacaoDoc> getFormacaoDocDataSet() {
		return getDataSet(FormacaoDoc.class);
	}

	@Override
	public IDataSet<OutrasActiv> getOutrasActivDataSet() {
		return getDataSet(OutrasActiv.class);
	}

	@Override
	public IDataSet<JuriTese> getJuriTeseDataSet() {
		return getDataSet(JuriTese.class);
	}

	@Override
	public IDataSet<PremiosDoc> getPremiosDocDataSet() {
		return getDataSet(PremiosDoc.class);
	}

	@Override
	public IDataSet<AlunosPautas> getAlunosPautasDataSet() {
		return getDataSet(AlunosPautas.class);
	}

	@Override
	public IDataSet<Projeto> getProjetoDataSet() {
		return getDataSet(Projeto.class);
	}

	@Override
	public IDataSet<Cargo> getCargoDataSet() {
		return getDataSet(Cargo.class);
	}

	@Override
	public IDataSet<HabilitLiter> getHabilitLiterDataSet() {
		return getDataSet(HabilitLiter.class);
	}

	@Override
	public IDataSet<HabilitProfis> getHabilitProfisDataSet() {
		return getDataSet(HabilitProfis.class);
	}

	@Override
	public IDataSet<Inscri> getInscriDataSet() {
		return getDataSet(Inscri.class);
	}

	/**
	 * This accessor is declared after the data set getters but, like the others, returns this. The
	 * RelatorioCurso and CurriculumDoc data sets therefore come from this same object.
	 */
	@Override
	public IRACService getRAC() {
		return this;
	}

	@Override
	public IWEBCSDService getWEBCSD() {
		return this;
	}

	@Override
	public IDataSet<Plandisc> getPlandiscDataSet() {
		return getDataSet(Plandisc.class);
	}

	@Override
	public IDataSet<PlandiscAtrib> getPlandiscAtribDataSet() {
		return getDataSet(PlandiscAtrib.class);
	}

	@Override
	public IDataSet<RelatorioCurso> getRelatorioCursoDataSet() {
		return getDataSet(RelatorioCurso.class);
	}

	@Override
	public IDataSet<CurriculumDoc> getCurriculumDocDataSet() {
		return getDataSet(CurriculumDoc.class);
	}

	@Override
	public IDataSet<IdiomasIndividuo> getIdiomasIndividuoDataSet() {
		return getDataSet(IdiomasIndividuo.class);
	}
}
