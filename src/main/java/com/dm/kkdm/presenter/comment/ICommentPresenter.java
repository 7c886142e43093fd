/*
 * Declares the comment and danmu operations a presenter offers: posting, replying to, liking and
 * unliking comments, paging comments, loading and posting danmu, and recording a share. Every
 * method returns void, so results reach callers another way, such as the view callbacks
 * CommentPresenter uses.
 */
package com.dm.kkdm.presenter.comment;

public interface ICommentPresenter {
    void addComment(String content, long videoId, int episodeNum, long seriesId, long targetUserId);
    void replyComment(int id,String content,long videoId,long targetUserId,int episodeNum,long seriesId);
    void likeComment(int id,int episodeNum,long seriesId, long videoId,long targetUserId,long parentId);
    void unLikeComment(int id,int episodeNum,long seriesId, long videoId,long targetUserId,long parentId);
    void firstComment(long videoId,int pageSize,long parentId,long id);
    void nextComment(long videoId,int pageSize,int maxId,int parentId,long id);
    void secondComment(long videoId,int pageSize,long maxId,int parentId,long id);
    void loadDataDanmu(long videoId, int pageIndex, int pageSize);
    void loadDataAddDanmu(long videoId, String content, long timePoint);
    void loadDataShare(long seriesId);

}
