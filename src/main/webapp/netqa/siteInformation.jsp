<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" trimDirectiveWhitespaces="true" %>
<%-- SiteInformation: the site information (replaces the framework's informacoes). --%>
<h2>Informações</h2>
<p>O netQA é o portal da qualidade da instituição: indicadores, relatórios e informação de cursos, docentes e unidades curriculares.</p>
