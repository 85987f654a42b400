/*
 * Dagger members injector for BaseDialogFragment: create wraps a FontManager provider, and each
 * injectMembers call asks that provider for a value and stores it on the fragment.
 */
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
		fragment.fontManager = fontManagerProvider.get();
	}
	
	private final Provider<FontManager> fontManagerProvider;
	
	private BaseDialogFragment_MembersInjector(Provider<FontManager> fontManagerProvider)
	{
		// This assert only runs when the JVM has assertions enabled; otherwise a null provider is
		// stored and fails later inside injectMembers.
		assert fontManagerProvider != null;
		this.fontManagerProvider = fontManagerProvider;
	}
	
	public static MembersInjector<BaseDialogFragment> create(Provider<FontManager> fontManagerProvider)
	{
		return new BaseDialogFragment_MembersInjector(fontManagerProvider);
	}
}
