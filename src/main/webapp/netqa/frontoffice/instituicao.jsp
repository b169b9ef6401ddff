<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" trimDirectiveWhitespaces="true" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- InstituicaoStage: the institution's name and presentation text. --%>
<c:if test="${not empty stageResults.codeInstituicao}">
<h2><c:out value="${stageResults.descInstituic}"/></h2>
<div id="apresentacaoAnchor" class="content" data-editable="${stageResults.contentEditable == true}">${stageResults.content.content}</div>
</c:if>
