package app.host;

/**
 * The main activity as the screens see it: the subtitle under the toolbar title and the title of
 * an open rules article.
 */
public interface MainScreenHost {
    void showSubtitle(boolean show);

    void setArticleTitle(String title);
}
