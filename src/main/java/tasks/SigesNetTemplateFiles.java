/*
 * Maps fixed template file names to PDF document objects that are built once in a static
 * initializer, and resolves a template name to that document's canonical path. Names are exact,
 * case-sensitive HashMap keys, so "CGD43.pdf" and "cgd43.pdf" are different keys.
 */
package tasks;

import java.util.HashMap;

import pdf.implementation.BoletimMatriculaPDFDocument;
import pdf.implementation.Cgd427PDFDocument;
import pdf.implementation.CgdPDFDocument;
import pdf.implementation.ComprovativoInscricaoPDFDocument;
import pdf.implementation.ComprovativoMatriculaPDFDocument;
import pdf.implementation.ComprovativoPDFDocument;
import pdf.implementation.ComprovativoTurmaPDFDocument;
import pdf.implementation.FichaAlunoPDFDocument;
import pdf.implementation.HorarioPDFDocument;
import pdf.implementation.RefMbPDFDocument;

import tasks.pdf.DIFPDFDocument;

public class SigesNetTemplateFiles {
    /**
     * Filled only by the static block below; no method adds or removes entries afterwards, so the
     * set of known names is fixed at class load.
     */
    private static HashMap<String, DIFPDFDocument> pdfDocuments =
        new HashMap<>();

    static {
        pdfDocuments.put("CGD43.pdf", new CgdPDFDocument());
        pdfDocuments.put("CGD427.pdf", new Cgd427PDFDocument());
        pdfDocuments.put(
            "Boletim_matricula.pdf",
            new BoletimMatriculaPDFDocument()
        );
        pdfDocuments.put("Comprovativo.pdf", new ComprovativoPDFDocument());
        pdfDocuments.put(
            "comprovativo_inscricao.pdf",
            new ComprovativoInscricaoPDFDocument()
        );
        pdfDocuments.put(
            "comprovativo_matricula.pdf",
            new ComprovativoMatriculaPDFDocument()
        );
        pdfDocuments.put(
            "Comprovativo_turma.pdf",
            new ComprovativoTurmaPDFDocument()
        );
        pdfDocuments.put("fichaAluno.pdf", new FichaAlunoPDFDocument());
        pdfDocuments.put("horario_pdf.pdf", new HorarioPDFDocument());
        pdfDocuments.put("REFMB.pdf", new RefMbPDFDocument());
    }

    /**
     * For an unregistered name, get returns null and the getCanonicalPath call throws
     * NullPointerException; for example, "Boletim_Matricula.pdf" fails because the key is
     * "Boletim_matricula.pdf".
     */
    public static String getPdfDocumentPath(final String templateName) {
        return (pdfDocuments.get(templateName).getCanonicalPath());
    }
}
