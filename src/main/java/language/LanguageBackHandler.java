package language;

import navigation.BaseBackHandler;

import common.BackHandler;

public final class LanguageBackHandler extends BaseBackHandler implements BackHandler
{
  public LanguageBackHandler ()
  {
    super (1);
  }

  @Override
  public boolean onBackPressed ()
  {
    // Always returns false after goBack.
    goBack ();
    return false;
  }
}
