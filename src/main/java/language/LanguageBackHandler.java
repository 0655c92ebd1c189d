/*
 * Back presses on this screen call the base class's goBack and return false.
 */
package language;

import navigation.BaseBackHandler;

import core.BackHandler;

public final class LanguageBackHandler extends BaseBackHandler implements BackHandler
{
  public LanguageBackHandler ()
  {
    super (1);
  }

  @Override
  public boolean handleBack ()
  {
    goBack ();
    return false;
  }
}
