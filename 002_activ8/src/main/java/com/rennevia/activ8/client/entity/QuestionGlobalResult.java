/*
 * Carries the aggregated results of one question. A result type says whether the answers are
 * choices, numbers or text, and a list of Answer records holds the values.
 */
package com.rennevia.activ8.client.entity;

import java.util.List;

public class QuestionGlobalResult implements Entity {

	/**
	 * One aggregated answer.
	 */
	public static class Answer implements java.io.Serializable {
		public Answer() {
		}

		/**
		 * The int total is boxed into the Integer field; this constructor leaves text null.
		 */
		public Answer(Long id, int total, Float value) {
			this.id = id;
			this.total = total;
			this.value = value;
		}

		public Long id;
		public Integer total;
		public Float value;
		/** The text of a textual answer. */
		public String text;
	}

	private static final long serialVersionUID = -1693639808017736973L;

	public enum ResultType {
		CHOICE, NUMERIC, TEXTUAL
	}

	private Long id;
	private ResultType type;
	private List<Answer> results;

	public void setId(Long id) {
		this.id = id;
	}

	public Long getId() {
		return this.id;
	}

	/**
	 * Type and results are set together, so the type always describes the list stored with it.
	 */
	public void setAnswers(ResultType type, List<Answer> results) {
		this.type = type;
		this.results = results;
	}

	public ResultType getType() {
		return this.type;
	}

	public List<Answer> getResults() {
		return this.results;
	}
}
