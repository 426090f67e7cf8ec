/*
 * Adds an answer to a question for a user and returns the stored Answer. getNewCollection names
 * the list request for the same user and question, which equals any other AnswerListGetAction with
 * that pair. This ties the new answer to exactly that list, and getElement hands back the answer
 * itself.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Answer;
import com.rennevia.activ8.client.entity.Entity;

@Handler ("answer/new")
public final class AnswerNewAction implements Action<Answer>, Insertion <AnswerListGetAction>, Persist <Answer> {
  private static final long serialVersionUID = -8017319115558545277L;
  private Long user, question;
  private Answer answer;
  
  public AnswerNewAction () {}
  
  public AnswerNewAction (Long user, Long question, Answer answer) {
    this.setUser (user);
    this.setQuestion (question);
    this.setAnswer (answer);
  }
  
  private void setUser (Long user) {
    this.user = user;
  }
  
  @Override
  public Long getUser () {
    return user;
  }
  
  private void setQuestion (Long question) {
    this.question = question;
  }
  
  public Long getQuestion () {
    return question;
  }
  
  private void setAnswer (Answer answer) {
    this.answer = answer;
  }
  
  public Answer getAnswer () {
    return answer;
  }
  
  @Override
  public AnswerListGetAction getNewCollection () {
    return new AnswerListGetAction (getUser (), getQuestion ());
  }

  @Override
  public Entity getElement () {
    return getAnswer ();
  }
}
