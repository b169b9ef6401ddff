package pt.bratevex.siges.entities.csenet.situacaoaluno;

/**
 * The student-situation page of the SIGES portal for teachers: the netQA lists only name it in
 * their links.
 */
public class GestaoSituacaoDeAlunoDocentes {
}
