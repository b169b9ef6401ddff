<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" trimDirectiveWhitespaces="true" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- CustomHeader: the netQA title and the user signed in. --%>
<div class="header">
<span class="title"><c:out value="${stage.netQAMessages.applicationTitle}"/></span>
<c:if test="${stage.loggedIn}"><span class="user"><c:out value="${stage.context.session.user.ID}"/></span></c:if>
</div>
