<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" trimDirectiveWhitespaces="true" %>
<%-- HomeNetQA: the public home of netQA. --%>
<h2>Bem-vindo ao netQA</h2>
<p>O netQA reúne a informação sobre a qualidade dos cursos, dos docentes e das unidades curriculares da instituição. Entre com o seu utilizador para chegar à área privada.</p>
