<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" trimDirectiveWhitespaces="true" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="netqa" uri="/WEB-INF/netqa.tld" %>
<%-- UnidadeCurricularStage: the unit's code, description and presentation text (its sections are the
     side bar's anchors). --%>
<netqa:anoLetivoCorrente/>
<c:if test="${not empty stageResults.codeDiscip}">
<h2>[${stageResults.codeDiscip}] <c:out value="${stageResults.descDiscip}"/></h2>
<div id="apresentacaoAnchor" class="content" data-editable="${stageResults.contentEditable == true}">${stageResults.content.content}</div>
</c:if>
