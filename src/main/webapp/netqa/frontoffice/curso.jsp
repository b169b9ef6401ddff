<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" trimDirectiveWhitespaces="true" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- CursoStage: the course's description (saved at /content when editable), identity, reports,
     timetable and plan (the page's AJAX answers) and the students' indicators (/dashboard). --%>
<c:set var="r" value="${stageResults}"/>
<h2 id="apresentacaoAnchor"><c:out value="${r.nameCurso}"/> (<c:out value="${r.codeCurso}"/>)</h2>
<form class="content" method="post" action="content" data-editable="${r.contentEditable == true}">
	<div>${r.content.content}</div>
	<c:if test="${r.contentEditable == true}"><input type="hidden" name="id" value="${r.content.id}"/>
		<textarea name="content"><c:out value="${r.content.content}"/></textarea><button type="submit">Gravar</button></c:if>
</form>
<dl id="caracteristicasAnchor" class="curso">
	<dt>Sigla</dt><dd><c:out value="${r.nameCursoAbbr}"/></dd>
	<dt>Código oficial</dt><dd><c:out value="${r.codeOficial}"/></dd>
	<dt>Grau</dt><dd><c:out value="${r.grau1}"/> <c:out value="${r.grau2}"/></dd>
	<dt>Departamento</dt><dd><c:out value="${r.descDepart}"/></dd>
	<dt>Instituição</dt><dd><c:out value="${r.descInstituic}"/></dd>
	<dt>Página</dt><dd><c:out value="${r.homePage}"/></dd>
</dl>
<c:if test="${stage.netQAUser.cursoViewingRights.canViewRAC()}">
<ul id="racAnchor" class="rac">
<c:forEach var="rac" items="${not empty r.singleRAC ? [r.singleRAC] : r.listRACSs}">
	<li><a href="document?docID=${rac.idDocumento}">Relatório do curso</a></li>
</c:forEach>
</ul>
</c:if>
<div id="planoEstudosAnchor" class="grid" data-url="page?stage=CursoStage&amp;ajax=caracteristicasCurso&amp;codeCurso=<c:out value="${r.codeCurso}"/>"></div>
<div id="horarioAnchor" class="calendar" data-url="page?stage=CursoStage&amp;ajax=horarioCurso&amp;codeCurso=<c:out value="${r.codeCurso}"/>"></div>
<div id="indicadoresAnchor" class="dashboard"
	data-url="dashboard?catalog=netQACatalogInstanceCursos&amp;area=alunos&amp;dashboard=ALU_DASH_01&amp;curso=<c:out value="${r.codeCurso}"/>"></div>
