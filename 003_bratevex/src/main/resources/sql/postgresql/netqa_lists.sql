-- The messages of the netQA lists, of the unit and institution pages and of the school-year tag.
INSERT INTO dif_stage_message (stage_id, language, message_key, message_value) VALUES
	('alunosstage', 'pt', 'title', 'Alunos'),
	('alunosstage', 'pt', 'filtroAnoLectivo', 'Ano letivo'),
	('alunosstage', 'en', 'title', 'Students'),
	('alunosstage', 'en', 'filtroAnoLectivo', 'School year'),
	('anoletivocorrente', 'pt', 'changeAnoLetivo', 'Mudar de ano letivo'),
	('anoletivocorrente', 'pt', 'clickToChangeAnoLetivo', 'Clique para mudar de ano letivo'),
	('anoletivocorrente', 'pt', 'cancel', 'Cancelar'),
	('anoletivocorrente', 'en', 'changeAnoLetivo', 'Change the school year'),
	('anoletivocorrente', 'en', 'clickToChangeAnoLetivo', 'Click to change the school year'),
	('anoletivocorrente', 'en', 'cancel', 'Cancel'),
	('instituicaostage', 'pt', 'apresentacao', 'Apresentação'),
	('unidadecurricularstage', 'pt', 'apresentacao', 'Apresentação'),
	('unidadecurricularstage', 'pt', 'caracteristicas', 'Características'),
	('unidadecurricularstage', 'pt', 'dsd', 'Distribuição de serviço docente'),
	('unidadecurricularstage', 'pt', 'regencia', 'Regência'),
	('unidadecurricularstage', 'pt', 'alunos', 'Alunos'),
	('unidadecurricularstage', 'pt', 'pautas', 'Pautas'),
	('unidadecurricularstage', 'pt', 'horario', 'Horário'),
	('unidadecurricularstage', 'pt', 'sumarios', 'Sumários'),
	('unidadecurricularstage', 'pt', 'inqueritos', 'Inquéritos')
	ON CONFLICT DO NOTHING;
