/*
 * Checks a student's enrolment for each academic period and collects the periods that fail some
 * rule. For each period, execute asks the CSE and SIA factories whether discipline-level
 * prescription rules and precedence rules, including those of option units, apply. It then calls
 * validarInscricao and parses the delimited string it returns into a SiaResult. Every input
 * arrives through the constructor or the setters. Results go into ProcessResults under the period
 * ID, and a SQLException from the database calls ends the run as a TaskException.
 */
package tasks.sianet.iss;

import controller.exceptions.TaskException;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.StringTokenizer;

import model.cse.dao.CSEFactoryHome;
import model.cse.dao.ControloItemsData;
import model.sia.dao.SIAFactoryHome;

import pt.bratevex.iss.IProcess;
import pt.bratevex.iss.ProcessResults;

import tasks.sianet.baselogic.MatriculasBaseLogic;

public class SiaProcess implements IProcess {

    /**
     * Period ID whose precedence outcome is ignored, both when filling prec and when deciding
     * whether to report the period.
     */
    private static final String PERIODO_ANO_SEMESTRE_CURRICULAR = "P";
    private Integer anoSemestre = null;
    private Long cdAluno = null;
    private Integer cdCurso = null;
    private String cdDuracao = null;
    private String cdLectivo = null;
    private Integer cdPlano = null;
    private Integer cdRamo = null;
    private boolean fazerContagem = false;
    private boolean incluirPreInscricao = false;
    private Long nrMatricula;
    private ArrayList<MatriculasBaseLogic.Periodos> periodosLectivos = null;
    private boolean validaTudo = false;

    /**
     * Stores all inputs through the setters. cdDuracao is not a parameter and keeps its null
     * default.
     */
    public SiaProcess(String cdLectivo, Long nrMatricula, Integer cdCurso, Long cdAluno, boolean fazerContagem, boolean validaTudo, boolean incluirPreInscricao, ArrayList<MatriculasBaseLogic.Periodos> periodosLectivos, Integer cdPlano, Integer cdRamo, Integer anoSemestre) {
        setCdLectivo(cdLectivo);
        setCdCurso(cdCurso);
        setCdAluno(cdAluno);
        setFazerContagem(fazerContagem);
        setValidaTudo(validaTudo);
        setIncluirPreInscricao(incluirPreInscricao);
        setPeriodosLectivos(periodosLectivos);
        setCdPlano(cdPlano);
        setCdRamo(cdRamo);
        setAnoSemestre(anoSemestre);
        setNrMatricula(nrMatricula);
    }

    /**
     * @see pt.bratevex.iss.IProcess#execute()
     */
    public ProcessResults execute() {

        ArrayList<String> periodoComRegras = new ArrayList<String>();
        ProcessResults processResults = new ProcessResults();
        try {

            ArrayList<ControloItemsData> listControloData;

            try {
                // The SQLException is wrapped in TaskException, which must be unchecked since
                // execute declares no exceptions. Because it is not a SQLException, it bypasses
                // the outer catch.
                listControloData = CSEFactoryHome.getFactory().getControloData(getCdCurso(), getCdPlano(), getCdRamo(), getAnoSemestre());
            } catch (java.sql.SQLException e) {
                e.printStackTrace();
                throw new TaskException(e);
            }

            // Periods that have control rules configured
            for (MatriculasBaseLogic.Periodos periodoObj : periodosLectivos) {
                for (ControloItemsData itemsData : listControloData) {
                    if (periodoObj.getId().equals(itemsData.getCdDuracao())) {
                        periodoComRegras.add(periodoObj.getId());
                        break;
                    }
                }
            }

            for (MatriculasBaseLogic.Periodos periodoObj : getPeriodosLectivos()) {

                String validResult = null;

                SiaResult siaResult = new SiaResult();

                boolean hasPREC = false, hasPDISC = false;

                // Both flags are looked up per period before validation. They decide below whether
                // the pdisc and prec fields of the result string are read at all.
                hasPDISC = CSEFactoryHome.getFactory().getRegrasPrescricoesNivelDisciplinas(getCdAluno(), getCdCurso(), getCdPlano(), getCdRamo(), getCdLectivo(), periodoObj.getId());

                hasPREC = SIAFactoryHome.getFactory().getRegrasPrecedenciasInvalidas(getCdLectivo(), periodoObj.getId(), getCdCurso(), getCdPlano(), getCdRamo(), getCdAluno());

                // The option-unit check runs only when the general precedence check found nothing.
                // Either check returning true sets hasPREC.
                if (!hasPREC) { // precedence rules of the option units
                    hasPREC = SIAFactoryHome.getFactory().hasRegrasPrecedenciasOpcaoInvalidas(getCdLectivo(), periodoObj.getId(), getCdCurso(), getCdPlano(), getCdRamo(), getCdAluno());
                }

                // Expected format: a first segment of ';'-separated key=value fields, optionally
                // followed by '|' and a segment of per-discipline rules.
                validResult = SIAFactoryHome.getFactory().validarInscricao(getCdLectivo(), getNrMatricula(), periodoObj.getId(), getCdCurso(), getCdAluno(), isFazerContagem(), isValidaTudo(), isIncluirPreInscricao());

                String aant = null;
                String ramo = null;

                // A null result leaves aant and ramo null. The report test below then fails its
                // first condition, and the period is reported with an empty SiaResult.
                if (validResult != null) {
                    StringTokenizer splitResult = new StringTokenizer(validResult, "|");
                    String validacoesRegras = splitResult.nextToken();
                    String[] resultsSplited = validacoesRegras.split(";");

                    // Fields 0 and 1 must each contain '='. A field without one throws
                    // ArrayIndexOutOfBoundsException, which execute does not catch.
                    aant = resultsSplited[0].split("=")[1];
                    ramo = resultsSplited[1].split("=")[1];

                    // A value equal to C is stored as E, and any other value is stored as sent.
                    // For example, aant=C gives E, while aant=N stays N.
                    siaResult.getValidacao().setAant((!SiaResult.values.C.toString().equals(aant)) ? resultsSplited[0].split("=")[1] : SiaResult.values.E.toString());

                    siaResult.getValidacao().setRamo((!SiaResult.values.C.toString().equals(ramo)) ? resultsSplited[1].split("=")[1] : SiaResult.values.E.toString());

                    siaResult.getValidacao().setPdisc((hasPDISC) ? resultsSplited[2].split("=")[1] : SiaResult.values.E.toString());

                    // Field 3 is never read; panos is always E.
                    siaResult.getValidacao().setPanos(SiaResult.values.E.toString());

                    // Field 4 is read only when hasPREC is true and the period is not P; otherwise
                    // prec is E.
                    siaResult.getValidacao().setPrec((hasPREC && !PERIODO_ANO_SEMESTRE_CURRICULAR.equals(periodoObj.getId())) ? resultsSplited[4].split("=")[1] : SiaResult.values.E.toString());

                    // Fields from index 5 on are extra rules in name=value form. Only those with
                    // value "N" are kept: "R7=N" is added and "R7=S" is dropped.
                    for (int i = 5; i < resultsSplited.length; i++) {
                        String[] parDescricaoValor = resultsSplited[i].split("=");
                        if ("N".equals(parDescricaoValor[1])) {
                            siaResult.getRegras().add(siaResult.new Regras(parDescricaoValor[0], parDescricaoValor[1]));
                        }
                    }

                    // The second segment is optional. Each ';'-separated entry has three
                    // '_'-separated parts: discipline, course-plan-branch, and the failing rules.
                    if (splitResult.hasMoreTokens()) {
                        String regrasDisciplinas = splitResult.nextToken();
                        String[] regrasDisciplinasSplited = regrasDisciplinas.split(";");

                        for (int i = 0; i < regrasDisciplinasSplited.length; i++) {
                            SiaResult.RegrasDisciplinas rdiscip = siaResult.new RegrasDisciplinas();

                            String[] regrasDisciplinasPartsSplited = regrasDisciplinasSplited[i].split("_");

                            // Three '-' parts mean option-group-discipline. Any other count keeps
                            // only the first part as the discipline, e.g. "12-3-456" versus "456".
                            String[] parDisciplinaOpcaoGrupoDisciplina = regrasDisciplinasPartsSplited[0].split("-");
                            String[] cursoPlanoRamo = regrasDisciplinasPartsSplited[1].split("-");

                            // OPCAO-GRUPO-DISCIPLINA
                            if (parDisciplinaOpcaoGrupoDisciplina.length == 3) {
                                rdiscip.setDisciplinaOpcao(parDisciplinaOpcaoGrupoDisciplina[0]);
                                rdiscip.setGrupo(parDisciplinaOpcaoGrupoDisciplina[1]);
                                rdiscip.setDisciplina(parDisciplinaOpcaoGrupoDisciplina[2]);

                            } else {
                                // DISCIPLINA
                                rdiscip.setDisciplinaOpcao("");
                                // Empty strings, not null, mark the absence of an option and
                                // group.
                                rdiscip.setGrupo("");
                                rdiscip.setDisciplina(parDisciplinaOpcaoGrupoDisciplina[0]);
                            }

                            // CURSO-PLANO-RAMO
                            rdiscip.setCurso(cursoPlanoRamo[0]);
                            // The middle part must have three '-' fields; "9-1-0", for example,
                            // gives curso 9, plano 1 and ramo 0.
                            rdiscip.setPlano(cursoPlanoRamo[1]);
                            rdiscip.setRamo(cursoPlanoRamo[2]);

                            // The third part is stored as one string with no further parsing.
                            rdiscip.setRegrasInvalidas(regrasDisciplinasPartsSplited[2]);
                            siaResult.getRegrasDisciplinas().add(rdiscip);
                        }
                    }
                }

                // Only periods with some failed validation are reported
                if (!(SiaResult.values.C.toString().equals(aant) && SiaResult.values.C.toString().equals(ramo) && !hasPDISC
                        && (!hasPREC
                        || PERIODO_ANO_SEMESTRE_CURRICULAR.equals(periodoObj.getId()))
                        && siaResult.getRegras().size() == 0 && siaResult.getRegrasDisciplinas().size() == 0)) {
                    // A period is left out only when all of these hold: aant and ramo are both C,
                    // hasPDISC is false, hasPREC is false or the period is P, and no extra rule or
                    // discipline rule was collected.
                    processResults.setResult(periodoObj.getId(), siaResult);
                }
            }

        } catch (SQLException e) {
            // A SQLException stops the loop and is rethrown, so no partial results are returned.
            e.printStackTrace();
            throw new TaskException(e);
        }

        // Holds no entry when no period was reported.
        return processResults;
    }

    public Integer getAnoSemestre() {
        return anoSemestre;
    }

    public void setAnoSemestre(Integer anoSemestre) {
        this.anoSemestre = anoSemestre;
    }

    public Long getCdAluno() {
        return cdAluno;
    }

    public void setCdAluno(Long cdAluno) {
        this.cdAluno = cdAluno;
    }

    public Integer getCdCurso() {
        return cdCurso;
    }

    public void setCdCurso(Integer cdCurso) {
        this.cdCurso = cdCurso;
    }

    public String getCdDuracao() {
        return cdDuracao;
    }

    public void setCdDuracao(String cdDuracao) {
        this.cdDuracao = cdDuracao;
    }

    public String getCdLectivo() {
        return cdLectivo;
    }

    public void setCdLectivo(String cdLectivo) {
        this.cdLectivo = cdLectivo;
    }

    public Integer getCdPlano() {
        return cdPlano;
    }

    public void setCdPlano(Integer cdPlano) {
        this.cdPlano = cdPlano;
    }

    public Integer getCdRamo() {
        return cdRamo;
    }

    public void setCdRamo(Integer cdRamo) {
        this.cdRamo = cdRamo;
    }

    public Long getNrMatricula() {
        return nrMatricula;
    }

    public void setNrMatricula(Long nrMatricula) {
        this.nrMatricula = nrMatricula;
    }

    /**
     * Private accessors, so the list is supplied only through the constructor. A null list makes
     * execute throw NullPointerException at its first loop.
     */
    private ArrayList<MatriculasBaseLogic.Periodos> getPeriodosLectivos() {
        return periodosLectivos;
    }

    private void setPeriodosLectivos(ArrayList<MatriculasBaseLogic.Periodos> periodosLectivos) {
        this.periodosLectivos = periodosLectivos;
    }

    public boolean isFazerContagem() {
        return fazerContagem;
    }

    public void setFazerContagem(boolean fazerContagem) {
        this.fazerContagem = fazerContagem;
    }

    public boolean isIncluirPreInscricao() {
        return incluirPreInscricao;
    }

    public void setIncluirPreInscricao(boolean incluirPreInscricao) {
        this.incluirPreInscricao = incluirPreInscricao;
    }

    public boolean isValidaTudo() {
        return validaTudo;
    }

    public void setValidaTudo(boolean validaTudo) {
        this.validaTudo = validaTudo;
    }

}
