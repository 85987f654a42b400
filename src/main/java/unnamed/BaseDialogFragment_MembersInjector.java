package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;
import ir.fenberia.ui.dialogs.BaseDialogFragment;

/**
 * Injects the FontManager provider's value into fontManager. A null instance throws
 * NullPointerException before anything is assigned.
 */
public final class BaseDialogFragment_MembersInjector implements MembersInjector
{
	@Override
	public void injectMembers(Object instance)
	{
		BaseDialogFragment fragment = (BaseDialogFragment)instance;
		if (fragment == null)
		{
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		fragment.fontManager = provider.get();
	}
	
	private final Provider<FontManager> provider;
	
	private BaseDialogFragment_MembersInjector(Provider<FontManager> provider)
	{
		// The assert checks only when assertions are enabled; otherwise a null provider fails at
		// injection time.
		assert provider != null;
		this.provider = provider;
	}
	
	public static MembersInjector<BaseDialogFragment> create(Provider<FontManager> provider)
	{
		return new BaseDialogFragment_MembersInjector(provider);
	}
}
