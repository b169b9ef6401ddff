package pt.bratevex.siges.entities.csenet.situacaoaluno;

/**
 * The student-situation page of the SIGES back office, a stage of the student portal: the netQA
 * lists only name it in their links.
 */
public class GestaoSituacaoDeAluno {
}
