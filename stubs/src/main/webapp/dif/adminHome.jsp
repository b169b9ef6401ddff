<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" trimDirectiveWhitespaces="true" %>
<%-- The host's administration home (host.entities.AdminHome). --%>
<h2>Administração</h2>
<p>Área de administração do DIF.</p>
