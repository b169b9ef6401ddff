package model.sia.dao;

/**
 * The answers of the student record form of an enrolment that its requirement saves: support in
 * Portuguese, PALOP or East Timor student, grant, institutional and country agreements (each with
 * its description), in the form's data.
 */
public class BoletimMatriculaUCData extends FichaAlunoNoSigesData {
}
