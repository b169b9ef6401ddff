package model.sia.dao;

import model.dao.DaoHome;
import util.pdf.PDFDocument;

/**
 * The student record form of an enrolment, filled in its PDF (the fields of FichaAlunoNoSigesHome).
 */
public abstract class BoletimMatriculaUCHome extends DaoHome<BoletimMatriculaUCData> implements PDFDocument.FormHome<BoletimMatriculaUCData> {
}
