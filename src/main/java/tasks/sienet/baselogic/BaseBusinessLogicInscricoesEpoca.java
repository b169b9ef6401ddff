/*
 * Reads the student and course codes from the request, finds the current enrolment school year and
 * its periods, and writes them as an XML header. baseInit reads the two codes. baseValidator needs
 * them and fills the school-year code, its display form and the period map. buildCabecalho (run by
 * baseRun) reads those fields, so the calls must come in that order. The year data is cached in
 * the DIFSession under three keys and is reloaded from the database only when one of them is
 * missing.
 */
package tasks.sienet.baselogic;

import controller.exceptions.TaskException;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import model.cse.dao.CSEFactoryHome;
import model.cse.dao.PeriodoData;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import pt.bratevex.utils.common.StringUtils;

import tasks.DIFBusinessLogic;
import tasks.DIFRequest;
import tasks.DIFSession;
import tasks.SigesNetSessionKeys;
import tasks.taskexceptions.InvalidSigesUserException;

public abstract class BaseBusinessLogicInscricoesEpoca extends DIFBusinessLogic {

    /** cdAluno */
    private Long cdAluno;

    /** cdCurso */
    private Integer cdCurso;

    /** cdLectivo */
    private String cdLectivo;

    /** dsLectivo */
    private String dsLectivo;

    /** periodos */
    private HashMap<String, String> periodos;

    /**
     * Either code may stay null when absent from the request; baseValidator rejects that case as a
     * user who is not logged in.
     */
    public boolean baseInit() {
        DIFRequest request = getContext().getDIFRequest();

        setCdAluno(request.getLongAttribute("cd_aluno"));
        setCdCurso(request.getIntegerAttribute("cd_curso"));
        return true;
    }

    public boolean baseRun() {
        buildCabecalho();
        return true;
    }

    public void baseValidator() throws TaskException {

        // se existem atributos na sessao nao e preciso voltar a calcular
        // (soprepor os mesmos na sessao)
        DIFSession objSession = getContext().getDIFSession();

        // 1-preenches os atributos iniciais
        if (getCdAluno() == null || getCdCurso() == null) // se null nao esta
                                                          // logged
            throw new InvalidSigesUserException("N&atilde;o foi possivel calcular o c&oacute;digo do Aluno", null,
                            getContext().getDIFRequest());

        // All three session values must be present to be reused; if any one is missing the whole
        // set is recomputed, so the three always come from the same lookup.
        if ((objSession.getValue(SigesNetSessionKeys.CD_LECTIVO) == null)
                        || (objSession.getValue(SigesNetSessionKeys.DESC_LECTIVO) == null)
                        || (objSession.getValue(SigesNetSessionKeys.PERIODOS) == null)) {
            // os parametros nao estao na sessao
            try {
                ArrayList<PeriodoData> periodosLectivos = CSEFactoryHome.getFactory()
                                .findCurrentPeriodoLectivoInscricao();

                // With no current enrolment period the school-year code keeps its earlier value
                // (null on a new instance), which makes the check below throw.
                if (periodosLectivos.size() > 0) {
                    // The first returned period decides the school year; the loop below skips
                    // periods of any other year in the list.
                    setCdLectivo(((periodosLectivos.get(0)).getCdLectivo()));
                    setDsLectivo(CSEFactoryHome.getFactory().getAnoLectivo(getCdLectivo()).getCdLectivoForm());
                }

                this.periodos = new HashMap<String, String>();
                for (int i = 0; i < periodosLectivos.size(); i++) {
                    // preencher com os periodos correctos para o ano lectivo
                    if (getCdLectivo().equals((periodosLectivos.get(i)).getCdLectivo())) {
                        periodos.put((periodosLectivos.get(i)).getCdDuracao(),
                                        (periodosLectivos.get(i)).getCdDuracaoCalc());
                    }
                }
            } catch (SQLException e) {
                // A database failure also ends in the missing school-year TaskException below
                // instead of propagating the SQLException.
                setCdLectivo(null);
            }
        } else {
            setCdLectivo((String) objSession.getValue(SigesNetSessionKeys.CD_LECTIVO));
            setDsLectivo((String) objSession.getValue(SigesNetSessionKeys.DESC_LECTIVO));
            setPeriodos((HashMap<String, String>) (objSession.getValue(SigesNetSessionKeys.PERIODOS)));
        }

        // quero todo os restantes parametros nao null abaixo
        if (getCdLectivo() == null)
            throw new TaskException("N\u00ef\u00bf\u00bdo existem Anos Lectivos configurados!");

        // Runs on both branches, so the session is rewritten on every call, even with the values
        // it already held.
        putAtributtesOnSession();
    }

    /**
     * Period elements follow HashMap iteration order, which is not fixed; the period map must
     * already be set by baseValidator.
     */
    public void buildCabecalho() {
        Document dom = getContext().getXMLDocument();
        Element root = dom.getDocumentElement();
        Element head = dom.createElement("cabecalho");
        head.setAttribute("dsLectivo", this.getDsLectivo());
        Iterator<String> periodosIterator = getPeriodos().keySet().iterator();
        while (periodosIterator.hasNext()) {
            Element line = dom.createElement("periodo");
            line.setAttribute("dsPeriodo", getPeriodos().get(periodosIterator.next()));
            head.appendChild(line);
        }
        root.appendChild(head);
    }

    public Long getCdAluno() {
        return cdAluno;
    }

    private void setCdAluno(Long cdAluno) {
        this.cdAluno = cdAluno;
    }

    public Integer getCdCurso() {
        return cdCurso;
    }

    private void setCdCurso(Integer cdCurso) {
        this.cdCurso = cdCurso;
    }

    public String getCdLectivo() {
        return cdLectivo;
    }

    private void setCdLectivo(String cdLectivo) {
        this.cdLectivo = cdLectivo;
    }

    public String getDsLectivo() {
        return dsLectivo;
    }

    public void setDsLectivo(String dsLectivo) {
        this.dsLectivo = dsLectivo;
    }

    /**
     * Builds one DadosInscricoes for each attribute named check<suffix> whose value is "true". For
     * suffix X, combo_X holds "turma_periodo": "A1_2" gives class A1 and period 2, "A1" gives
     * class A1 and a period decoded from X, and a missing combo gives an empty class. ConfigId_X,
     * tipoDisciplina_X and infoDiscip_X are passed on unchanged, or null when absent.
     */
    protected ArrayList<DadosInscricoes> getInscricoesFromRequest(DIFRequest request) {
        ArrayList<DadosInscricoes> disciplinasInscrever = new ArrayList<DadosInscricoes>();
        Iterator<String> attributeItertator = request.getAttributeNames();
        String attribute = "";
        String attributeValue = "";

        while (attributeItertator.hasNext()) {
            attribute = attributeItertator.next();
            // se for uma checkbox
            if (attribute.startsWith("check") && request.getStringAttribute(attribute).equals("true")) {
                attributeValue = attribute.substring("check".length(), attribute.length());
                String turmaValues = request.getStringAttribute("combo_" + attributeValue, null);
                String periodo = "";
                String turma = "";

                // formato "turma_periodo"
                if (turmaValues != null && turmaValues.contains("_")) {
                    String[] splitTurmaValues = turmaValues.split("_");
                    turma = splitTurmaValues[0];

                    // "A1_" splits into a single element, so the period stays empty and the
                    // decoded one is used.
                    if (splitTurmaValues.length > 1) {
                        periodo = splitTurmaValues[1];
                    }
                } else if (turmaValues != null) {
                    turma = turmaValues;
                }

                disciplinasInscrever.add(new DadosInscricoes(
                                SIENetUtil.decodeLectivo(attributeValue),
                                StringUtils.isNotEmpty(periodo) ? periodo : SIENetUtil.decodePeriodo(attributeValue),
                                SIENetUtil.decodeDiscip(attributeValue),
                                turma,
                                request.getStringAttribute("ConfigId_" + attributeValue, null),
                                request.getStringAttribute("tipoDisciplina_" + attributeValue, null),
                                request.getStringAttribute("infoDiscip_" + attributeValue, null)));
            }
        }

        return disciplinasInscrever;
    }

    public HashMap<String, String> getPeriodos() {
        return periodos;
    }

    public void setPeriodos(HashMap<String, String> periodos) {
        this.periodos = periodos;
    }

    private void putAtributtesOnSession() {
        DIFSession objSession = getContext().getDIFSession();
        objSession.putValue(SigesNetSessionKeys.CD_LECTIVO, getCdLectivo());
        objSession.putValue(SigesNetSessionKeys.DESC_LECTIVO, getDsLectivo());
        objSession.putValue(SigesNetSessionKeys.PERIODOS, getPeriodos());
    }
}
