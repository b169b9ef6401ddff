/*
 * Wraps one call to the SIE factory's exam-registration processing in an IProcess. The constructor
 * captures every parameter, and execute passes them unchanged to processarInscricoesExame. The
 * returned rules are stored in ProcessResults under RESULTA_NAME, or null is stored there when any
 * exception occurs.
 */
package tasks.sienet.iss;

import java.util.ArrayList;

import model.sie.dao.RegrasInscricaoExamesData;
import model.sie.dao.SIEFactory;
import model.sie.dao.SIEFactoryHome;

import pt.bratevex.iss.IProcess;
import pt.bratevex.iss.ProcessResults;

import tasks.sienet.baselogic.DadosInscricoes;

public class ProcessExams implements IProcess {
    /**
     * Key under which execute stores the rule list; callers read the result by this name.
     */
    public static final String RESULTA_NAME = "processExamResult";

    // Parameters
    String                         cdLectivo   = null;

    Integer                        cdCurso     = null;

    Long                           cdAluno     = null;

    Integer                        cdGruAva    = null;

    Integer                        cdAvalia    = null;

    ArrayList<DadosInscricoes>     disciplinasInscrever = null;

    /**
     * When true, execute waits up to two seconds before processing.
     */
    Boolean                        debugMode   = false;

    /**
     * Creates a new ProcessExams instance and sets the processing parameters
     * 
     * @param cdLectivo
     * @param cdCurso
     * @param cdAluno
     * @param cdGruAva
     * @param cdAvalia
     * @param disciplinasInscrever
     */
    public ProcessExams(String cdLectivo,
                        Integer cdCurso, Long cdAluno, Integer cdGruAva, Integer cdAvalia, ArrayList<DadosInscricoes> disciplinasInscrever) {
        this.cdLectivo = cdLectivo;
        this.cdCurso = cdCurso;
        this.cdAluno = cdAluno;
        this.cdGruAva = cdGruAva;
        this.cdAvalia = cdAvalia;
        this.disciplinasInscrever = disciplinasInscrever;
    }

    /**
     * Processes the exam registrations and stores the resulting rules under {@link #RESULTA_NAME}.
     * 
     * @see pt.bratevex.iss.IProcess#execute()
     */
    @Override
    public ProcessResults execute() {
        ProcessResults pr = new ProcessResults();
        ArrayList<RegrasInscricaoExamesData> regras = new ArrayList<RegrasInscricaoExamesData>();

        SIEFactory factory = SIEFactoryHome.getFactory();

        // Calls to execute on the same instance run one at a time; the debug wait releases this
        // monitor while it waits.
        synchronized (this) {
            if (debugMode) {
                try {
                    this.wait(2000);
                } catch (InterruptedException e) {
                     e.printStackTrace();
                }
            }

            try {
                regras = factory.processarInscricoesExame(this.cdLectivo, this.cdCurso, this.cdAluno, this.cdGruAva, this.cdAvalia, this.disciplinasInscrever);
                pr.setResult(RESULTA_NAME, regras);
            }catch (Exception e) {
                e.printStackTrace();
                // A failure still returns a ProcessResults with the key present but null, so
                // callers must test the value for null rather than check for a missing entry.
                pr.setResult(RESULTA_NAME, null);
            }
        }

        return pr;
    }
    
    /**
     * @return the debugMode
     */
    public Boolean getDebugMode() {
        return debugMode;
    }

    /**
     * @param debugMode
     *            the debugMode to set
     */
    public void setDebugMode(Boolean debugMode) {
        this.debugMode = debugMode;
    }
}
