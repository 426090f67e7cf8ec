/*
 * Removes an answer from a question's list and returns Empty. It carries the same three fields as
 * AnswerNewAction and mirrors it, naming the affected list as its old collection rather than its
 * new one.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Answer;
import com.rennevia.activ8.client.entity.Empty;
import com.rennevia.activ8.client.entity.Entity;

@Handler ("answer/remove")
public final class AnswerRemoveAction implements Action<Empty>, Deletion <AnswerListGetAction> {
  private static final long serialVersionUID = -8017319115558545277L;
  private Long user, question;
  private Answer answer;
  
  public AnswerRemoveAction () {}
  
  public AnswerRemoveAction (Long user, Long question, Answer answer) {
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
  public AnswerListGetAction getOldCollection () {
    // Uses the same user and question pair, so it equals the list request that
    // AnswerNewAction.getNewCollection builds for that pair.
    return new AnswerListGetAction (getUser (), getQuestion ());
  }

  @Override
  public Entity getElement () {
    return getAnswer ();
  }
}
