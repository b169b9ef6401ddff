-- The messages of the netQA application (its frame, header and side bar) and of its home stage.
INSERT INTO dif_application_message (application_id, language, message_key, message_value) VALUES
	('netqa', 'pt', 'applicationTitle', 'netQA'),
	('netqa', 'pt', 'cargos', 'Cargos de gestão'),
	('netqa', 'pt', 'cursos', 'Regências de curso'),
	('netqa', 'pt', 'ucs', 'Regências de unidades curriculares'),
	('netqa', 'pt', 'paginaAtual', 'Nesta página'),
	('netqa', 'pt', 'unidadesOrganicas', 'Unidades orgânicas'),
	('netqa', 'en', 'applicationTitle', 'netQA'),
	('netqa', 'en', 'cargos', 'Management posts'),
	('netqa', 'en', 'cursos', 'Course regencies'),
	('netqa', 'en', 'ucs', 'Curricular unit regencies'),
	('netqa', 'en', 'paginaAtual', 'On this page'),
	('netqa', 'en', 'unidadesOrganicas', 'Organic units')
	ON CONFLICT DO NOTHING;
INSERT INTO dif_stage_message (stage_id, language, message_key, message_value) VALUES
	('homenetqa', 'pt', 'ssoAuthenticateFailed', 'Não foi possível entrar'),
	('homenetqa', 'pt', 'ssoAuthenticateFailedDesc', 'A ligação de entrada é inválida ou expirou. Entre com o seu utilizador e palavra-passe.'),
	('homenetqa', 'pt', 'invalidUser', 'Acesso não permitido'),
	('homenetqa', 'pt', 'invalidUserDesc', 'O seu utilizador não tem acesso ao netQA. A sessão foi terminada.'),
	('homenetqa', 'en', 'ssoAuthenticateFailed', 'Could not sign in'),
	('homenetqa', 'en', 'ssoAuthenticateFailedDesc', 'The sign-in link is not valid or has expired. Sign in with your user and password.'),
	('homenetqa', 'en', 'invalidUser', 'Access not allowed'),
	('homenetqa', 'en', 'invalidUserDesc', 'Your user has no access to netQA. The session was ended.')
	ON CONFLICT DO NOTHING;
-- The data provider's (the tabs of the entity pages) and the reports' download link.
INSERT INTO dif_application_message (application_id, language, message_key, message_value) VALUES
	('netqa', 'pt', 'download', 'Descarregar'), ('netqa', 'en', 'download', 'Download')
	ON CONFLICT DO NOTHING;
INSERT INTO dif_stage_message (stage_id, language, message_key, message_value) VALUES
	('netqadataproviderstage', 'pt', 'formador', 'Formador'), ('netqadataproviderstage', 'pt', 'formando', 'Formando'),
	('netqadataproviderstage', 'pt', 'TECNICA', 'Técnica'), ('netqadataproviderstage', 'pt', 'CIENTIFICA', 'Científica'),
	('netqadataproviderstage', 'pt', 'ARTISTICA', 'Artística'), ('netqadataproviderstage', 'pt', 'OUTRAS', 'Outras'),
	('netqadataproviderstage', 'pt', 'sim', 'Sim'), ('netqadataproviderstage', 'pt', 'nao', 'Não'),
	('netqadataproviderstage', 'pt', 'nacional', 'Nacional'), ('netqadataproviderstage', 'pt', 'estrangeira', 'Estrangeira'),
	('netqadataproviderstage', 'pt', 'reconhecida', 'Reconhecida'), ('netqadataproviderstage', 'pt', 'internacional', 'Internacional'),
	('netqadataproviderstage', 'pt', 'premio', 'Prémio'), ('netqadataproviderstage', 'pt', 'mencao', 'Menção'),
	('netqadataproviderstage', 'pt', 'louvor', 'Louvor'), ('netqadataproviderstage', 'pt', 'atual', 'Atual'),
	('netqadataproviderstage', 'pt', 'seeAnswers', 'Ver respostas'), ('netqadataproviderstage', 'pt', 'seeReports', 'Ver relatórios'),
	('netqadataproviderstage', 'en', 'formador', 'Trainer'), ('netqadataproviderstage', 'en', 'formando', 'Trainee'),
	('netqadataproviderstage', 'en', 'TECNICA', 'Technical'), ('netqadataproviderstage', 'en', 'CIENTIFICA', 'Scientific'),
	('netqadataproviderstage', 'en', 'ARTISTICA', 'Artistic'), ('netqadataproviderstage', 'en', 'OUTRAS', 'Other'),
	('netqadataproviderstage', 'en', 'sim', 'Yes'), ('netqadataproviderstage', 'en', 'nao', 'No'),
	('netqadataproviderstage', 'en', 'nacional', 'National'), ('netqadataproviderstage', 'en', 'estrangeira', 'Foreign'),
	('netqadataproviderstage', 'en', 'reconhecida', 'Recognised'), ('netqadataproviderstage', 'en', 'internacional', 'International'),
	('netqadataproviderstage', 'en', 'premio', 'Prize'), ('netqadataproviderstage', 'en', 'mencao', 'Mention'),
	('netqadataproviderstage', 'en', 'louvor', 'Praise'), ('netqadataproviderstage', 'en', 'atual', 'Current'),
	('netqadataproviderstage', 'en', 'seeAnswers', 'See answers'), ('netqadataproviderstage', 'en', 'seeReports', 'See reports')
	ON CONFLICT DO NOTHING;
-- The course and teacher pages' (CursoStage, DocenteStage): the side anchors, the warning of a
-- page the user may not open and the labels of a lesson's notes; first those of both pages.
INSERT INTO dif_stage_message (stage_id, language, message_key, message_value)
	SELECT s.stage_id, m.* FROM (VALUES ('cursostage'), ('docentestage')) s (stage_id), (VALUES
	('pt', 'acessoIndevido', 'Acesso não permitido'), ('pt', 'acessoIndevidoDesc', 'Não tem acesso a esta página.'),
	('pt', 'disciplina', 'Unidade curricular'), ('pt', 'epocaAvaliacao', 'Época de avaliação'), ('pt', 'sala', 'Sala'),
	('pt', 'apresentacao', 'Apresentação'), ('pt', 'caracteristicas', 'Características'),
	('pt', 'dsd', 'Distribuição de serviço docente'), ('pt', 'regencia', 'Regência'), ('pt', 'projetos', 'Projetos'),
	('pt', 'pautas', 'Pautas'), ('pt', 'horario', 'Horário'), ('pt', 'sumarios', 'Sumários'), ('pt', 'inqueritos', 'Inquéritos'),
	('en', 'acessoIndevido', 'Access not allowed'), ('en', 'acessoIndevidoDesc', 'You have no access to this page.'),
	('en', 'disciplina', 'Curricular unit'), ('en', 'epocaAvaliacao', 'Evaluation season'), ('en', 'sala', 'Room'),
	('en', 'apresentacao', 'Presentation'), ('en', 'caracteristicas', 'Characteristics'),
	('en', 'dsd', 'Teaching service'), ('en', 'regencia', 'Regency'), ('en', 'projetos', 'Projects'),
	('en', 'pautas', 'Grade sheets'), ('en', 'horario', 'Timetable'), ('en', 'sumarios', 'Summaries'), ('en', 'inqueritos', 'Surveys')
	) m (language, message_key, message_value)
	ON CONFLICT DO NOTHING;
INSERT INTO dif_stage_message (stage_id, language, message_key, message_value) VALUES
	('cursostage', 'pt', 'planoEstudos', 'Plano de estudos'), ('cursostage', 'pt', 'alunos', 'Alunos'),
	('cursostage', 'pt', 'rac', 'Relatórios do curso'), ('cursostage', 'pt', 'indicadores', 'Indicadores'),
	('cursostage', 'pt', 'semDocente', 'Sem docente'), ('cursostage', 'pt', 'grupo', 'Grupo'),
	('cursostage', 'en', 'planoEstudos', 'Study plan'), ('cursostage', 'en', 'alunos', 'Students'),
	('cursostage', 'en', 'rac', 'Course reports'), ('cursostage', 'en', 'indicadores', 'Indicators'),
	('cursostage', 'en', 'semDocente', 'No teacher'), ('cursostage', 'en', 'grupo', 'Group'),
	('docentestage', 'pt', 'historicoAnoLetivo', 'Histórico por ano letivo'), ('docentestage', 'pt', 'cargosGestao', 'Cargos de gestão'),
	('docentestage', 'pt', 'habilitacoesLiterarias', 'Habilitações literárias'), ('docentestage', 'pt', 'investigacao', 'Investigação'),
	('docentestage', 'pt', 'orientacaoTeses', 'Orientação de teses'), ('docentestage', 'pt', 'premiosLouvoresAnchor', 'Prémios e louvores'),
	('docentestage', 'pt', 'formacaoComplementar', 'Formação complementar'), ('docentestage', 'pt', 'experienciaProfissional', 'Experiência profissional'),
	('docentestage', 'pt', 'outrasActividades', 'Outras atividades'), ('docentestage', 'pt', 'idiomas', 'Idiomas'),
	('docentestage', 'pt', 'curriculum', 'Curriculum vitae'),
	('docentestage', 'en', 'historicoAnoLetivo', 'History by school year'), ('docentestage', 'en', 'cargosGestao', 'Management posts'),
	('docentestage', 'en', 'habilitacoesLiterarias', 'Academic qualifications'), ('docentestage', 'en', 'investigacao', 'Research'),
	('docentestage', 'en', 'orientacaoTeses', 'Thesis supervision'), ('docentestage', 'en', 'premiosLouvoresAnchor', 'Prizes and praises'),
	('docentestage', 'en', 'formacaoComplementar', 'Further training'), ('docentestage', 'en', 'experienciaProfissional', 'Professional experience'),
	('docentestage', 'en', 'outrasActividades', 'Other activities'), ('docentestage', 'en', 'idiomas', 'Languages'),
	('docentestage', 'en', 'curriculum', 'Curriculum vitae')
	ON CONFLICT DO NOTHING;
