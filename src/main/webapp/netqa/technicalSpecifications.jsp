<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" trimDirectiveWhitespaces="true" %>
<%-- TechnicalSpecifications: the technical specifications (replaces the framework's ficha). --%>
<h2>Ficha técnica</h2>
<p>O netQA funciona num navegador atual e lê os dados do sistema de gestão académica da instituição.</p>
